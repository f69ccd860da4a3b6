package com.fenverex.apps.dongmai.ui;

import com.dialog.popup.PopupDialog;
import com.dialog.popup.PopupDismissListener;

/**
 * Dismissing the directory popup needs no action; the body is intentionally empty.
 */
class PhotoPickerDismissListener implements PopupDismissListener {
    final PhotoPickerActivity activity;

    PhotoPickerDismissListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onDismiss(PopupDialog dialog) {
    }
}
