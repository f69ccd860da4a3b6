/*
 * Deferred task that passes the actionByJumpTime entry at the stored position to
 * onTrainActionReached; the lookup happens at run time, not at construction.
 */
package com.fenverex.apps.dongmai.ui;

class LoadTrainActionRunnable implements Runnable {
    final VideoPlayActivity activity;
    final int position;

    LoadTrainActionRunnable(VideoPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.onTrainActionReached(activity.actionByJumpTime.get(position));
    }
}
