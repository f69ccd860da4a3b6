/*
 * Share button handler in the video screen's floating share panel that calls floatShareToSina; the
 * debouncing base class keeps quick double taps from firing it twice.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayFloatShareSinaClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayFloatShareSinaClickListener(VideoPlayActivity$$ViewInjector injector,
                                         VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.floatShareToSina();
    }
}
