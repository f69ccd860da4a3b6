/*
 * The positive button reads the dialog's input field, trims it, stores it as the activity's
 * nickname and shows it in tvNickName; the negative button leaves both as they were.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class NicknameDialogCallback extends MaterialDialog.ButtonCallback {
    final EditUserInfoActivity activity;

    NicknameDialogCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        activity.nickname = dialog.getInputEditText().getText().toString().trim();
        activity.tvNickName.setText(activity.nickname);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
