package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Stops the refresh spinner, the progress wheel and the load-more footer, puts page back to the
 * last page shown and shows a toast.
 */
class CommentErrorListener implements Response.ErrorListener{

    final CommentActivity activity;

    CommentErrorListener(CommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(activity.commentSwipeRefreshLayout.isRefreshing()){
            activity.commentSwipeRefreshLayout.setRefreshing(false);
        }
        activity.mProgressWheel.setVisibility(View.GONE);
        activity.lvCommentList.finishLoading();
        if(activity.commentBean != null){
            activity.page = activity.commentBean.getListModel().getPage();
        }
        CommonUtils.showShortToast(activity, "获取信息失败");
    }
}
