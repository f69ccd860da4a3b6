/*
 * Debounced click handler for the back control of IntegralExchangeRecordActivity. ButterKnife's
 * base class drops rapid repeat clicks, and each accepted click calls the activity's back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralExchangeRecordBackClickListener extends DebouncingOnClickListener{
    final IntegralExchangeRecordActivity$$ViewInjector injector;
    final IntegralExchangeRecordActivity activity;
    IntegralExchangeRecordBackClickListener(IntegralExchangeRecordActivity$$ViewInjector injector, IntegralExchangeRecordActivity activity){
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
