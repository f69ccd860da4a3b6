/*
 * Closes the floating share panel of the video screen through closeFloatShare on each accepted
 * click, after the debouncing base class filters out repeat taps.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayCloseFloatShareClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayCloseFloatShareClickListener(VideoPlayActivity$$ViewInjector injector,
                                          VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeFloatShare();
    }
}
