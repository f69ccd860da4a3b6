/*
 * Debounced click handler that calls setWifiStateSwitchBar on its SettingActivity. Because close
 * repeat taps are dropped, a double tap calls it once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingWifiClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewInjector injector;
    final SettingActivity activity;

    SettingWifiClickListener(SettingActivity$$ViewInjector injector1, SettingActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.setWifiStateSwitchBar();
    }
}
