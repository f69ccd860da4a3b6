package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Any failed article request hides the wheel, stops refreshing and ends a load-more, whatever the
 * load type, and puts page back to the last page shown.
 */
class CoachArticleListErrorListener implements Response.ErrorListener {

    final CoachDetailInfoActivity activity;

    CoachArticleListErrorListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
        if(activity.swipeRefreshLayout.isRefreshing()){
            activity.swipeRefreshLayout.setRefreshing(false);
        }
        activity.coachLoadMoreListView.finishLoading();
        if(activity.articleResult != null){
            activity.page = activity.articleResult.getPage();
        }
        CommonUtils.showShortToast(activity, "获取信息失败");
    }
}
