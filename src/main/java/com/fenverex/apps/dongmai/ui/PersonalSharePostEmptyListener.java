package com.fenverex.apps.dongmai.ui;

import com.umeng.socialize.bean.h;
import com.umeng.socialize.bean.n;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share-post listener that ignores both start and completion.
 */
class PersonalSharePostEmptyListener implements SocializeListeners.SnsPostListener {
  private final PersonalFragment fragment;

  PersonalSharePostEmptyListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {

  }

  @Override
  public void a(h platform, int eCode, n entity) {

  }
}
