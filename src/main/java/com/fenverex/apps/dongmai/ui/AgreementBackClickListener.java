/*
 * Sends a click on the agreement screen's back control to AgreementActivity.back(); the
 * ButterKnife debouncing base drops a repeat click that arrives before the first one is handled.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementBackClickListener extends DebouncingOnClickListener {
    final AgreementActivity$$ViewInjector injector;
    final AgreementActivity activity;

    AgreementBackClickListener(AgreementActivity$$ViewInjector injector, AgreementActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
