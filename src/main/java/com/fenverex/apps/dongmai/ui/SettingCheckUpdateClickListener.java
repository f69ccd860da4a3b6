/*
 * Debounced click handler that calls checkUpdate on its SettingActivity. DebouncingOnClickListener
 * drops close repeat taps, so a double tap calls checkUpdate once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCheckUpdateClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewInjector injector;
    final SettingActivity activity;

    SettingCheckUpdateClickListener(SettingActivity$$ViewInjector injector1, SettingActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.checkUpdate();
    }
}
