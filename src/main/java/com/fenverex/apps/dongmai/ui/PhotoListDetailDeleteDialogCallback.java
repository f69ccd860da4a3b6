/*
 * Button callback for the photo delete dialog. The positive button records an analytics event and
 * then deletes the photo; the negative button does nothing beyond the base class.
 */
package com.fenverex.apps.dongmai.ui;

import com.umeng.analytics.MobclickAgent;

class PhotoListDetailDeleteDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
  private final PhotoListDetailActivity activity;

  PhotoListDetailDeleteDialogCallback(PhotoListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
    super.onPositive(dialog);
    MobclickAgent.onEvent(this.activity, "personal_photo_list_detail_delete_click");
    this.activity.deletePhoto();
  }

  @Override
  public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
    super.onNegative(dialog);
  }
}
