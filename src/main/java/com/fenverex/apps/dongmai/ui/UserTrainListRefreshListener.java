/*
 * Swipe-to-refresh handler that resets page to 1 and reloads the list with refresh on and
 * load-more off.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class UserTrainListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoUserTrainListActivity activity;

    UserTrainListRefreshListener(VideoUserTrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadTrains(true, false);
    }
}
