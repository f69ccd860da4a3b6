/*
 * Volley error handler for the personal photo list: it hides the progress wheel and stops the user
 * photo swipe spinner if that spinner is running.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PersonalPhotoListErrorListener
    implements Response.ErrorListener {
  private final PersonalFragment fragment;

  PersonalPhotoListErrorListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.progressWheel.setVisibility(View.GONE);
    if (fragment.userPhotoSwipeRefreshLayout.isRefreshing()) {
      fragment.userPhotoSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
