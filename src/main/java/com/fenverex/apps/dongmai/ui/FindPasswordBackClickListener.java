/*
 * Debounced click handler for FindPasswordActivity's back control. ButterKnife's base class drops
 * rapid repeat clicks, and each accepted click calls the activity's back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordBackClickListener extends DebouncingOnClickListener {
    final FindPasswordActivity$$ViewInjector injector;
    final FindPasswordActivity activity;
    FindPasswordBackClickListener(FindPasswordActivity$$ViewInjector injector, FindPasswordActivity activity){
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
