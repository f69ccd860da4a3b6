package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network error it stops the pull-to-refresh spinner, the progress wheel and the load-more
 * footer and puts page back to the last page shown; no message is shown.
 */
class NoticeErrorListener implements Response.ErrorListener {
    final NoticeActivity activity;

    NoticeErrorListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.activity.noticeSwipeRefreshLayout.isRefreshing()) {
            this.activity.noticeSwipeRefreshLayout.setRefreshing(false);
        }
        this.activity.mProgressWheel.setVisibility(View.GONE);
        this.activity.lvNotice.finishLoading();
        if (this.activity.result != null) {
            this.activity.page = this.activity.result.getPage();
        }
    }
}
