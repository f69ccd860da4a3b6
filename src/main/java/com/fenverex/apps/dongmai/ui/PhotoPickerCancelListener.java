/*
 * DialogPlus cancel callback for a PhotoPickerActivity dialog. The onCancel body is empty, so
 * cancelling triggers no extra action here.
 */
package com.fenverex.apps.dongmai.ui;

import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.DialogPlus;

class PhotoPickerCancelListener implements OnCancelListener {
    final PhotoPickerActivity activity;

    PhotoPickerCancelListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onCancel(DialogPlus dialog) {
    }
}
