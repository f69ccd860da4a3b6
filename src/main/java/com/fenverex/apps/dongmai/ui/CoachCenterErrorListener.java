/*
 * Volley error callback for the coach center requests: any failure shows the same fixed short
 * toast, with no retry and no change to fragment state.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;

class CoachCenterErrorListener implements com.android.volley.Response.ErrorListener {
  final CoachCenterFragment fragment;

  CoachCenterErrorListener(CoachCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
      CommonUtils.showShortToast(fragment.getActivity(), "获取信息失败");
  }
}
