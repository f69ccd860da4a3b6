/*
 * Handles a row tap in a PhotoPickerActivity DialogPlus list by closing the dialog and then
 * passing the tapped position to setCurrentDirectory. The item object is ignored, so the position
 * alone selects the directory.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

class PhotoPickerItemClickListener implements OnItemClickListener {
    final PhotoPickerActivity activity;

    PhotoPickerItemClickListener(PhotoPickerActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onItemClick(DialogPlus dialog, Object obj, View view, int i) {
        dialog.dismiss();
        activity.setCurrentDirectory(i);
    }
}
