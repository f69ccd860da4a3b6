/*
 * Debounced click handler for FindPasswordActivity's submit control. ButterKnife's base class
 * drops rapid repeat clicks, and each accepted click calls submit() on the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordSubmitClickListener extends DebouncingOnClickListener {
    final FindPasswordActivity$$ViewInjector injector;
    final FindPasswordActivity activity;
    FindPasswordSubmitClickListener(FindPasswordActivity$$ViewInjector injector, FindPasswordActivity activity){
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
