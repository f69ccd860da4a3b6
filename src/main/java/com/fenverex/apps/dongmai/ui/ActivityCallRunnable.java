/*
 * Runnable that, when run, calls showFloatPauseView on the VideoPlayActivity it was built with, so
 * the call can be posted and run later.
 */
package com.fenverex.apps.dongmai.ui;

class ActivityCallRunnable implements Runnable {
    final VideoPlayActivity activity;

    ActivityCallRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showFloatPauseView();
    }
}
