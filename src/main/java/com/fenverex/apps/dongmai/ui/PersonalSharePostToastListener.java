package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.h;
import com.umeng.socialize.bean.n;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Shows a success toast on completion whatever eCode is reported.
 */
class PersonalSharePostToastListener implements SocializeListeners.SnsPostListener {
  private final PersonalFragment fragment;

  PersonalSharePostToastListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {

  }

  @Override
  public void a(h platform, int eCode, n entity) {
    CommonUtils.showShortToast(fragment.q(), "分享成功");
  }
}
