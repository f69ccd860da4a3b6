package com.fenverex.apps.dongmai.ui;

import com.umeng.a.g;

/**
 * Delete confirmation: a positive answer logs a tap event and then deletes the photo.
 */
class PhotoListDetailDeleteDialogCallback extends com.afollestad.materialdialogs.m.b {
  private final PhotoListDetailActivity activity;

  PhotoListDetailDeleteDialogCallback(PhotoListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(com.afollestad.materialdialogs.m dialog) {
    super.b(dialog);
    g.b(this.activity, "personal_photo_list_detail_delete_click");
    this.activity.deletePhoto();
  }

  @Override
  public void c(com.afollestad.materialdialogs.m dialog) {
    super.c(dialog);
  }
}
