/*
 * Swipe-to-refresh callback that starts a new event load by calling EventFragment.loadEvents()
 * each time the user pulls the list down.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class EventRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EventFragment fragment;

    EventRefreshListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadEvents();
    }
}
