/*
 * Volley error handler for a settings screen request with an empty body, so a failed request shows
 * nothing and changes no state.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SettingErrorListener implements Response.ErrorListener {
  final SettingActivity activity;

  SettingErrorListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onErrorResponse(VolleyError volleyError) {
  }
}
