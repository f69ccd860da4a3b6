/*
 * Debounced click handler for FeedbackActivity's back control. ButterKnife's base class filters
 * out rapid repeat clicks, and each accepted click calls the activity's back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackBackClickListener extends DebouncingOnClickListener {
    final FeedbackActivity$$ViewInjector injector;
    final FeedbackActivity activity;
    FeedbackBackClickListener(FeedbackActivity$$ViewInjector injector, FeedbackActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
