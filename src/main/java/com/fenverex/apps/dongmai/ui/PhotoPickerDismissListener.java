/*
 * DialogPlus dismiss callback for a PhotoPickerActivity dialog. The onDismiss body is empty, so
 * dismissal runs no extra code here.
 */
package com.fenverex.apps.dongmai.ui;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class PhotoPickerDismissListener implements OnDismissListener {
    final PhotoPickerActivity activity;

    PhotoPickerDismissListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
    }
}
