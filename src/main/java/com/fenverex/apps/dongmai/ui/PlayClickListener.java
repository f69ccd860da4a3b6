/*
 * Play button handler for the stream player: when a player exists it resumes through the screen's
 * play method and shows the pause icon in place of the play icon.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
  final StreamMediaPlayActivity activity;

  PlayClickListener(StreamMediaPlayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (activity.mediaPlayer != null) {
      activity.play();
      activity.ivPlayIcon.setVisibility(View.GONE);
      activity.ivPauseIcon.setVisibility(View.VISIBLE);
    }
  }
}
