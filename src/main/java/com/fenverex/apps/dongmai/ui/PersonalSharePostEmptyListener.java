/*
 * Share-post callback whose start and completion methods are both empty, so the share outcome
 * produces no feedback for the user whatever eCode is reported.
 */
package com.fenverex.apps.dongmai.ui;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class PersonalSharePostEmptyListener implements SocializeListeners.SnsPostListener {
  private final PersonalFragment fragment;

  PersonalSharePostEmptyListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {

  }
}
