/*
 * When run, calls showFloatPauseView on the activity held by the gesture listener, reaching it
 * through the listener's activity field.
 */
package com.fenverex.apps.dongmai.ui;

/**
 * Posted task that shows the pause view through the gesture listener's activity.
 */
class TapPauseRunnable implements Runnable {
    final VideoPlayActivity.VideoPlayGestureListener owner;

    TapPauseRunnable(VideoPlayActivity.VideoPlayGestureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showFloatPauseView();
    }
}
