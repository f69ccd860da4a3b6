/*
 * Butter Knife's debouncing base ignores further clicks until the main thread re-enables it, then
 * doClick calls EditUserInfoActivity.back() once per burst of taps.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final EditUserInfoActivity$$ViewInjector injector;
    final EditUserInfoActivity activity;

    BackClickListener(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
