/*
 * Debounced click handler that calls back on the PublishPhotoActivity it was built with.
 * DebouncingOnClickListener filters close repeat taps, so a quick burst of taps calls back once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPhotoBackClickListener extends DebouncingOnClickListener {
    final PublishPhotoActivity$$ViewInjector injector;
    final PublishPhotoActivity activity;

    PublishPhotoBackClickListener(PublishPhotoActivity$$ViewInjector injector1, PublishPhotoActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
