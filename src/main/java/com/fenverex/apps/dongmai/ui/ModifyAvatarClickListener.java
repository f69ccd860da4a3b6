/*
 * Debounced click target that calls EditUserInfoActivity.modifyAvatar(); Butter Knife's base
 * ignores further clicks until the main thread re-enables it, so a double tap makes one call.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyAvatarClickListener extends DebouncingOnClickListener {
    final EditUserInfoActivity$$ViewInjector injector;
    final EditUserInfoActivity activity;

    ModifyAvatarClickListener(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.modifyAvatar();
    }
}
