/*
 * Click handler for VideoUserTrainListActivity that calls back() on the target; its ButterKnife
 * debouncing base class filters repeated clicks before doClick runs, and the injector is only held
 * alongside.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTrainListBackClickListener extends DebouncingOnClickListener {
    final VideoUserTrainListActivity$$ViewInjector injector;
    final VideoUserTrainListActivity activity;

    UserTrainListBackClickListener(VideoUserTrainListActivity$$ViewInjector videoUserTrainListActivity$$ViewInjector, VideoUserTrainListActivity target) {
        injector = videoUserTrainListActivity$$ViewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
