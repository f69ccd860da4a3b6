package com.fenverex.apps.dongmai.ui;

import com.dialog.popup.PopupCancelListener;
import com.dialog.popup.PopupDialog;

/**
 * Cancelling the directory popup needs no action; the body is intentionally empty.
 */
class PhotoPickerCancelListener implements PopupCancelListener {
    final PhotoPickerActivity activity;

    PhotoPickerCancelListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onCancel(PopupDialog dialog) {
    }
}
