/*
 * Copies each input callback's text into the activity's nickname untrimmed;
 * NicknameDialogCallback's positive handler also writes that field, trimmed from the edit box.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class NicknameInputCallback implements MaterialDialog.InputCallback {
    final EditUserInfoActivity activity;

    NicknameInputCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        activity.nickname = input.toString();
    }
}
