/*
 * Reloads the coach's articles from page 1 on a swipe refresh, calling loadArticlePage with the
 * refresh flag set and load-more off.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class CoachDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CoachDetailInfoActivity activity;

    CoachDetailRefreshListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadArticlePage(true, false);
    }
}
