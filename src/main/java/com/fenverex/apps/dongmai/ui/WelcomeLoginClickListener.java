/*
 * Debounced click handler created by the ButterKnife injector for WelcomeActivity; each accepted
 * click calls login() on the target, and the injector is only kept next to it.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeLoginClickListener extends DebouncingOnClickListener {
    final WelcomeActivity$$ViewInjector injector;
    final WelcomeActivity activity;

    WelcomeLoginClickListener(WelcomeActivity$$ViewInjector welcomeActivity$$ViewInjector, WelcomeActivity target) {
        injector = welcomeActivity$$ViewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.login();
    }
}
