/*
 * Reloads comments from page 1 on a swipe refresh, with the refresh flag set and load-more off.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadComments(true, false);
    }
}
