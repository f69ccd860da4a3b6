/*
 * Volley error handler for the theme detail request that only hides the loading wheel and leaves
 * the screen's other views and data as they were.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ThemeDetailErrorListener implements Response.ErrorListener {
  final ThemeListDetailActivity activity;

  ThemeDetailErrorListener(ThemeListDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onErrorResponse(VolleyError volleyError) {
    activity.progressWheel.setVisibility(View.GONE);
  }
}
