/*
 * Share-post callback that shows the fixed toast 分享成功 on every completion; eCode is not checked,
 * so a failed share also shows it, and onStart does nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class PersonalSharePostToastAltListener implements SocializeListeners.SnsPostListener {
  private final PersonalFragment fragment;

  PersonalSharePostToastAltListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
    CommonUtils.showShortToast(fragment.getActivity(), "分享成功");
  }
}
