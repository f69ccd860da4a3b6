package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error path for the dynamic list: hides the wheel, stops any active pull-to-refresh and
 * load-more, and puts page back to the last page shown.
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
    activity.lvDynamicList.finishLoading();
    if (activity.dynamicResult != null) {
      activity.page = activity.dynamicResult.getPage();
    }
  }
}
