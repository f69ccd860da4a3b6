/*
 * Volley error handler whose callback is empty, so a failed request gives no feedback and resets
 * no indicator.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PersonalEmptyErrorListener implements Response.ErrorListener {
  private final PersonalFragment fragment;

  PersonalEmptyErrorListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
