/*
 * Pull-to-refresh handler for the train fragment that reloads the train list with false as the
 * argument.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class TrainFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final TrainFragment fragment;

    TrainFragmentRefreshListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTrainList(false);
    }
}
