package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error path for the dynamic list: hides the wheel and stops any active pull-to-refresh.
 */
class OtherPeopleDynamicErrorListener
    implements Response.ErrorListener {
  private final OtherPeopleInfoActivity activity;

  OtherPeopleDynamicErrorListener(OtherPeopleInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressWheel.setVisibility(View.GONE);
    if (activity.userDynamicSwipeRefreshLayout.isRefreshing()) {
      activity.userDynamicSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
