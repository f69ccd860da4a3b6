/*
 * DialogPlus dismiss listener with an empty body, so closing the dialog runs no code in
 * EditUserInfoActivity.
 */
package com.fenverex.apps.dongmai.ui;

class EmptyDismissCallback implements com.orhanobut.dialogplus.OnDismissListener {
    final EditUserInfoActivity activity;

    EmptyDismissCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(com.orhanobut.dialogplus.DialogPlus dialog) {

    }
}
