/*
 * Timer task for the stream player that copies the player's current position into the seek bar and
 * skips runs while no player exists.
 */
package com.fenverex.apps.dongmai.ui;

import java.util.TimerTask;

class ProgressUpdateTask extends TimerTask {
  final StreamMediaPlayActivity activity;

  ProgressUpdateTask(StreamMediaPlayActivity activity) {
    this.activity = activity;
  }

  /**
   * A TimerTask runs on its Timer's own thread, not the UI thread.
   */
  @Override public void run() {
    if (activity.mediaPlayer != null) {
      int mCurrentPosition = activity.mediaPlayer.getCurrentPosition();
      activity.seekBar.setProgress(mCurrentPosition);
    }
  }
}
