/*
 * Confirmation dialog callback for the theme detail screen: the positive button begins the
 * download through startDownload, and the negative button runs only the default handling.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class StartTrainDialogCallback extends MaterialDialog.ButtonCallback {
  final ThemeListDetailActivity activity;

  StartTrainDialogCallback(ThemeListDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive(MaterialDialog dialog) {
    super.onPositive(dialog);
    activity.startDownload();
  }

  @Override public void onNegative(MaterialDialog dialog) {
    super.onNegative(dialog);
  }
}
