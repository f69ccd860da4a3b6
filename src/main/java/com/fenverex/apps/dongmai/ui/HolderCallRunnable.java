package com.fenverex.apps.dongmai.ui;

/**
 * Posted task that shows the pause view through the gesture listener's activity.
 */
class HolderCallRunnable implements Runnable {
    final VideoPlayActivity.VideoPlayGestureListener owner;

    HolderCallRunnable(VideoPlayActivity.VideoPlayGestureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showFloatPauseView();
    }
}
