package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network error it only stops the pull-to-refresh spinner; no message is shown.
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
    }
}
