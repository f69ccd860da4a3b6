/*
 * Debounced click handler that calls openUserProtocol on its RegisterActivity.
 * DebouncingOnClickListener drops repeat taps that arrive before the first is handled, so a quick
 * double tap calls the method once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterProtocolClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    RegisterProtocolClickListener(RegisterActivity$$ViewInjector injector1, RegisterActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.openUserProtocol();
    }
}
