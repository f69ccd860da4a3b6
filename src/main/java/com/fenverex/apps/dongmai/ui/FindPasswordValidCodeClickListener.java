/*
 * Debounced click handler for the valid-code button of FindPasswordActivity. Only clicks that pass
 * ButterKnife's repeat filter reach doClick, which calls the activity's getValidCode().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordValidCodeClickListener extends DebouncingOnClickListener {
    final FindPasswordActivity$$ViewInjector injector;
    final FindPasswordActivity activity;
    FindPasswordValidCodeClickListener(FindPasswordActivity$$ViewInjector injector, FindPasswordActivity activity){
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.getValidCode();
    }
}
