/*
 * Sends a click on the coach detail screen's back control to CoachDetailInfoActivity.back(); the
 * ButterKnife debouncing base ignores a repeat click that arrives before the first one is handled.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailBackClickListener extends DebouncingOnClickListener {
    final CoachDetailInfoActivity$$ViewInjector injector;
    final CoachDetailInfoActivity activity;

    CoachDetailBackClickListener(CoachDetailInfoActivity$$ViewInjector injector, CoachDetailInfoActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
