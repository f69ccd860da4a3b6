/*
 * Key listener for the update dialog. Back dismisses the dialog held by UpdateManager and is
 * consumed by returning true. Every other key returns false and keeps its default handling.
 */
package com.fenverex.apps.dongmai.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按返回键时关闭更新对话框。
 */
class DialogKeyListener implements DialogInterface.OnKeyListener {

    final UpdateManager updateManager;

    DialogKeyListener(UpdateManager updateManager) { this.updateManager = updateManager; }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            updateManager.dialog.dismiss();
            return true;
        }
        return false;
    }


}
