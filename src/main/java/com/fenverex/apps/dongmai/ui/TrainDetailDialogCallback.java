/*
 * Button handler for a MaterialDialog on the detail screen: the positive button runs the default
 * handling and then starts the download through the activity, while the negative button only does
 * the default handling.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class TrainDetailDialogCallback extends MaterialDialog.ButtonCallback {

    final TrainDetailActivity activity;

    TrainDetailDialogCallback(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        activity.startDownload();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
