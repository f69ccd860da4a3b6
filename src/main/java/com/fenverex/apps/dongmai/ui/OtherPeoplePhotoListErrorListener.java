/*
 * Volley error handler for the other user's photo list: it hides the progress wheel and stops the
 * photo list's pull-to-refresh spinner if one is running.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OtherPeoplePhotoListErrorListener
    implements Response.ErrorListener {
  private final OtherPeopleInfoActivity activity;

  OtherPeoplePhotoListErrorListener(OtherPeopleInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressWheel.setVisibility(View.GONE);
    if (activity.photoListSwipeRefreshLayout.isRefreshing()) {
      activity.photoListSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
