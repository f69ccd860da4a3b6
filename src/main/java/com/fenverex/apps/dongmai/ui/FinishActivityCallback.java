/*
 * Confirmation buttons for EditImageActivity: positive finishes the activity after the library's
 * default handling, while negative does only the default handling and leaves it open.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class FinishActivityCallback extends MaterialDialog.ButtonCallback {
    final EditImageActivity activity;

    FinishActivityCallback(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        activity.finish();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
