/*
 * Debounced click handler that calls logout on its SettingActivity. DebouncingOnClickListener
 * drops close repeat taps, so a double tap calls logout once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewInjector injector;
    final SettingActivity activity;

    SettingLogoutClickListener(SettingActivity$$ViewInjector injector1, SettingActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.logout();
    }
}
