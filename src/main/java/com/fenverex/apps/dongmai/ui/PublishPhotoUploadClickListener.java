/*
 * Debounced click handler that calls uploadPhoto on its PublishPhotoActivity.
 * DebouncingOnClickListener drops close repeat taps, so a quick double tap calls uploadPhoto once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPhotoUploadClickListener extends DebouncingOnClickListener {
    final PublishPhotoActivity$$ViewInjector injector;
    final PublishPhotoActivity activity;

    PublishPhotoUploadClickListener(PublishPhotoActivity$$ViewInjector injector1, PublishPhotoActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.uploadPhoto();
    }
}
