/*
 * Debounced click handler for the back control of the user photo list; the base class filters
 * rapid repeat clicks, and each accepted click calls the activity's back method.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserPhotoListBackClickListener extends DebouncingOnClickListener {

    final UserPhotoWaterfallListActivity$$ViewInjector injector;
    final UserPhotoWaterfallListActivity activity;

    UserPhotoListBackClickListener(UserPhotoWaterfallListActivity$$ViewInjector injector,
                                   UserPhotoWaterfallListActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
