package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On network failure, clears the loading indicators and the load-more footer, puts page back to
 * the last page shown and shows a fixed failure toast.
 */
class UserTrainListErrorListener implements Response.ErrorListener {
    final VideoUserTrainListActivity activity;

    UserTrainListErrorListener(VideoUserTrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
        // Stops the refresh spinner only if a pull-to-refresh is running.
        if (activity.userTrainListSwipeRefreshLayout.isRefreshing()) {
            activity.userTrainListSwipeRefreshLayout.setRefreshing(false);
        }
        activity.userTrainListView.finishLoading();
        if (activity.resultBean != null) {
            activity.page = activity.resultBean.getPage();
        }
        com.fenverex.apps.dongmai.util.CommonUtils.showShortToast(activity, "获取信息失败");
    }
}
