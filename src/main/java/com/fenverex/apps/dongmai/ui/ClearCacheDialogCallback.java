/*
 * Handles the buttons of the settings screen's cache confirmation dialog: confirming calls
 * StorageUtils.deleteFile on the app directory, shows a short toast and sets the cache size label
 * to a fixed 0.0MB without measuring again; cancelling runs only the default handling.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.StorageUtils;

class ClearCacheDialogCallback extends MaterialDialog.ButtonCallback {
  final SettingActivity activity;

  ClearCacheDialogCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive(MaterialDialog dialog) {
    super.onPositive(dialog);
    StorageUtils.deleteFile(StorageUtils.getAppDir(), false);
    CommonUtils.showShortToast(activity, "缓存已清空");
    activity.tvClearCacheValue.setText("0.0MB");
  }

  @Override public void onNegative(MaterialDialog dialog) {
    super.onNegative(dialog);
  }
}
