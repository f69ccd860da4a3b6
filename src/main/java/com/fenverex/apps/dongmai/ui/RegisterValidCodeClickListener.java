/*
 * Debounced click handler that calls getValidCode on its RegisterActivity.
 * DebouncingOnClickListener drops repeat taps that come close together before they reach the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterValidCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    RegisterValidCodeClickListener(RegisterActivity$$ViewInjector injector1, RegisterActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.getValidCode();
    }
}
