/*
 * Routes every touch on the bound view to the activity's gestureDetector, and the detector's
 * return value decides whether the touch counts as consumed.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.MotionEvent;
import android.view.View;

class VideoPlayTouchListener implements View.OnTouchListener {

    final VideoPlayActivity activity;

    VideoPlayTouchListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return activity.gestureDetector.onTouchEvent(event);
    }
}
