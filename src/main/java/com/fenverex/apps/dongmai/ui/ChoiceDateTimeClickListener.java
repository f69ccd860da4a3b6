/*
 * Debounced click handler that calls EditUserInfoActivity.choiceDateTime(); Butter Knife's base
 * ignores repeat clicks until the main thread re-enables it, so one burst of taps makes one call.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceDateTimeClickListener extends DebouncingOnClickListener {
    final EditUserInfoActivity$$ViewInjector injector;
    final EditUserInfoActivity activity;

    ChoiceDateTimeClickListener(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.choiceDateTime();
    }
}
