package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;

class CoachCenterErrorListener implements com.android.volley.t.a_2 {
  final CoachCenterFragment fragment;

  CoachCenterErrorListener(CoachCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.android.volley.y error) {
      CommonUtils.showShortToast(fragment.q(), "获取信息失败");
  }
}
