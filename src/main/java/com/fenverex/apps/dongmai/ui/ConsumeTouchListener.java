/*
 * Touch listener for the stream player screen that returns true for every event, so each touch on
 * its view counts as handled.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
  final StreamMediaPlayActivity activity;

  ConsumeTouchListener(StreamMediaPlayActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
