/*
 * Debounced click handler that calls back on its SettingActivity. Rapid repeat taps are dropped by
 * DebouncingOnClickListener.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewInjector injector;
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity$$ViewInjector injector1, SettingActivity activity1) {
        super();
        injector = injector1;
        activity = activity1;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
