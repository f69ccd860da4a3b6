/*
 * Volley error handler for the theme progress request with an empty body, so a failed request
 * leaves the screen unchanged and triggers no reload.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ThemeProgressErrorListener implements Response.ErrorListener {
  final ThemeListDetailActivity activity;

  ThemeProgressErrorListener(ThemeListDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onErrorResponse(VolleyError volleyError) {
  }
}
