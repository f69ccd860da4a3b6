/*
 * Button handler for the update dialog; its behavior depends on dialogType. With 2, both buttons
 * dismiss the dialog and positive also starts the download. With 3, positive starts the download
 * and leaves the dialog open, while negative dismisses it and ends the app. Any other value does
 * nothing.
 */
package com.fenverex.apps.dongmai.util;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

/**
 * Materialdialog按钮事件监听器
 */
class UpdateDialogCallback extends MaterialDialog.ButtonCallback {

    final UpdateManager updateManager;

    final int dialogType;

    UpdateDialogCallback(final UpdateManager updateManager, final int dialogType) {
        this.updateManager = updateManager;
        this.dialogType = dialogType;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        if (dialogType == 2) {
            updateManager.dialog.dismiss();
            //启动下载服务.
            updateManager.startDownloadService();
        } else if (dialogType == 3) {
            //启动下载服务
            updateManager.startDownloadService();
        }
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        if (dialogType == 2) {
            //取消
            updateManager.dialog.dismiss();
        } else if (dialogType == 3) {
            //取消，退出应用
            updateManager.dialog.dismiss();
            // The close event is posted before killProcess because no code after that call runs.
            EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
