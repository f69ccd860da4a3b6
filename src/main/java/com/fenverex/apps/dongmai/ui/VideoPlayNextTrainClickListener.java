/*
 * Debounced click handler on the video screen that calls nextTrainAction; the base class drops
 * rapid repeat clicks, and the injector reference is kept with the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayNextTrainClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayNextTrainClickListener(VideoPlayActivity$$ViewInjector injector,
                                    VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.nextTrainAction();
    }
}
