/*
 * Volley error handler for the personal dynamic list: it hides the wheel and the time-line swipe
 * spinner, while the load-more footer and pageNumber stay as they were.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PersonalDynamicErrorListener
    implements Response.ErrorListener {
  private final PersonalFragment fragment;

  PersonalDynamicErrorListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.progressWheel.setVisibility(View.GONE);
    if (fragment.timeLineSwipeRefreshLayout.isRefreshing()) {
      fragment.timeLineSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
