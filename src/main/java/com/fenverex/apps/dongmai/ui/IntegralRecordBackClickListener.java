/*
 * Debounced click handler for IntegralRecordActivity's back control. ButterKnife's base class
 * drops rapid repeat clicks, and each accepted click calls the activity's back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralRecordBackClickListener extends DebouncingOnClickListener{
    final IntegralRecordActivity$$ViewInjector injector;
    final IntegralRecordActivity activity;
    IntegralRecordBackClickListener(IntegralRecordActivity$$ViewInjector injector, IntegralRecordActivity activity){
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
