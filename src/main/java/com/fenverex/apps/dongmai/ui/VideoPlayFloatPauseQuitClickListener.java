/*
 * Click handler for the quit control on the floating pause view; each click that the debouncing
 * base class lets through calls floatPauseViewQuit on the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayFloatPauseQuitClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayFloatPauseQuitClickListener(VideoPlayActivity$$ViewInjector injector,
                                         VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.floatPauseViewQuit();
    }
}
