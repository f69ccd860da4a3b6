/*
 * DialogPlus cancel listener with an empty body: cancelling the dialog runs no code in
 * EditUserInfoActivity beyond the library's own handling.
 */
package com.fenverex.apps.dongmai.ui;

class EmptyShowCallback implements com.orhanobut.dialogplus.OnCancelListener {
    final EditUserInfoActivity activity;

    EmptyShowCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(com.orhanobut.dialogplus.DialogPlus dialog) {

    }
}
