/*
 * Debounced click handler that forwards each accepted click on its bound view to bottomChoiceClick
 * on the PhotoPickerActivity it was built with. Rapid repeat clicks are filtered by
 * DebouncingOnClickListener.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoPickerBottomClickListener extends DebouncingOnClickListener {
    final PhotoPickerActivity$$ViewInjector injector;
    final PhotoPickerActivity activity;

    PhotoPickerBottomClickListener(PhotoPickerActivity$$ViewInjector injector1, PhotoPickerActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.bottomChoiceClick();
    }
}
