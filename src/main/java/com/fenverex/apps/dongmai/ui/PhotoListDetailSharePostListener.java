/*
 * Share-post callback for the photo detail screen: it shows the success toast text from the string
 * resources, and onStart does nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class PhotoListDetailSharePostListener implements SocializeListeners.SnsPostListener {
  private final PhotoListDetailActivity activity;

  PhotoListDetailSharePostListener(PhotoListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
    // Only eCode 200 shows the toast; any other completion code is silently ignored.
    if (eCode == 200) {
      CommonUtils.showShortToast(activity, activity.getResources().getString(
          R.string.share_success_show_toast_text));
    }
  }
}
