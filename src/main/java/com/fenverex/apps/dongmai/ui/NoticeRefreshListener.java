/*
 * Pull-to-refresh on the notice list sets page to 1 before loading, so the reload starts from the
 * first page with the refresh flag set.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.page = 1;
        this.activity.loadNotices(true, false);
    }
}
