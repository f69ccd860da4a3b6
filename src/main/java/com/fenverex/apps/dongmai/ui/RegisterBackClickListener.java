/*
 * Debounced click handler that calls back on its RegisterActivity. DebouncingOnClickListener drops
 * repeat taps that arrive before the first tap is handled.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBackClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    RegisterBackClickListener(RegisterActivity$$ViewInjector injector1, RegisterActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
