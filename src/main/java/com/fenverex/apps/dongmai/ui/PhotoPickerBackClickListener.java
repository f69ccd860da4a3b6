/*
 * ButterKnife click handler for a PhotoPickerActivity view. DebouncingOnClickListener drops clicks
 * that arrive in quick succession, and each click it accepts calls the activity's back method.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoPickerBackClickListener extends DebouncingOnClickListener {
    final PhotoPickerActivity$$ViewInjector injector;
    final PhotoPickerActivity activity;

    PhotoPickerBackClickListener(PhotoPickerActivity$$ViewInjector injector1, PhotoPickerActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
