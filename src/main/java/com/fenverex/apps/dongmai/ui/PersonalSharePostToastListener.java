/*
 * Share-post callback that shows the fixed toast 分享成功 whenever a share completes; it ignores
 * eCode, so any outcome triggers the toast, and onStart does nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class PersonalSharePostToastListener implements SocializeListeners.SnsPostListener {
  private final PersonalFragment fragment;

  PersonalSharePostToastListener(PersonalFragment fragment) {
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
