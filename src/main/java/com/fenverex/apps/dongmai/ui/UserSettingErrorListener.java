/*
 * Error callback for the settings save request. Its body is empty, so the user sees no message
 * when the request fails.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A save error is ignored, and the local preferences are left unchanged.
 */
class UserSettingErrorListener implements Response.ErrorListener {
  final SettingActivity activity;

  UserSettingErrorListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onErrorResponse(VolleyError volleyError) {
  }
}
