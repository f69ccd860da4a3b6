package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.dialog.popup.PopupDialog;
import com.dialog.popup.PopupItemClickListener;

/**
 * Directory popup item tap: the popup is dismissed first, then the tapped index is made current.
 */
class PhotoPickerItemClickListener implements PopupItemClickListener {
    final PhotoPickerActivity activity;

    PhotoPickerItemClickListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onItemClick(PopupDialog dialog, Object obj, View view, int i) {
        dialog.dismiss();
        activity.setCurrentDirectory(i);
    }
}
