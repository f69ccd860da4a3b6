/*
 * Debounced click handler that calls choicePhotoDirectory on its PhotoPickerActivity.
 * DebouncingOnClickListener drops a second click that arrives before the first is handled, so one
 * quick double tap calls the method once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoPickerDirectoryClickListener extends DebouncingOnClickListener {
    final PhotoPickerActivity$$ViewInjector injector;
    final PhotoPickerActivity activity;

    PhotoPickerDirectoryClickListener(PhotoPickerActivity$$ViewInjector injector1, PhotoPickerActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.choicePhotoDirectory();
    }
}
