/*
 * Debounced click handler created by the ButterKnife injector for WelcomeActivity; each accepted
 * click calls register() on the target, with the injector only kept alongside.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeRegisterClickListener extends DebouncingOnClickListener {
    final WelcomeActivity$$ViewInjector injector;
    final WelcomeActivity activity;

    WelcomeRegisterClickListener(WelcomeActivity$$ViewInjector welcomeActivity$$ViewInjector, WelcomeActivity target) {
        injector = welcomeActivity$$ViewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.register();
    }
}
