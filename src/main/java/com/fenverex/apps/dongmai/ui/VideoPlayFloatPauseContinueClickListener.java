/*
 * Click handler for the continue control on the floating pause view; after the debouncing base
 * class filters quick repeats, it calls floatPauseViewContinue on the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayFloatPauseContinueClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayFloatPauseContinueClickListener(VideoPlayActivity$$ViewInjector injector,
                                             VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.floatPauseViewContinue();
    }
}
