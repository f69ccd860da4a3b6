/*
 * Pause button handler for the stream player: when a player exists it pauses it and shows the play
 * icon in place of the pause icon; otherwise the tap does nothing.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
  final StreamMediaPlayActivity activity;

  PauseClickListener(StreamMediaPlayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (activity.mediaPlayer != null) {
      activity.mediaPlayer.pause();
      activity.ivPauseIcon.setVisibility(View.GONE);
      activity.ivPlayIcon.setVisibility(View.VISIBLE);
    }
  }
}
