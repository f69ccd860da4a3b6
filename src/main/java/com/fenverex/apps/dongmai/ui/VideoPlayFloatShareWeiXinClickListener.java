/*
 * Share button handler in the floating share panel that calls floatShareToWeiXin on the video
 * activity once per click that the debouncing base class accepts.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayFloatShareWeiXinClickListener extends DebouncingOnClickListener {

    final VideoPlayActivity$$ViewInjector injector;
    final VideoPlayActivity activity;

    VideoPlayFloatShareWeiXinClickListener(VideoPlayActivity$$ViewInjector injector,
                                           VideoPlayActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.floatShareToWeiXin();
    }
}
