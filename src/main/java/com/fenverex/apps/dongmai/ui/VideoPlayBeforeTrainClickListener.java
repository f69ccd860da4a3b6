/*
 * Debounced click handler on the video screen that calls beforeTrainAction; the base class drops
 * rapid repeat clicks, and the injector reference is held alongside the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayBeforeTrainClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayBeforeTrainClickListener(VideoPlayActivity$$ViewInjector injector,
                                      VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.beforeTrainAction();
    }
}
