/*
 * Debounced click handler for FeedbackActivity's send control. Clicks that pass ButterKnife's
 * repeat filter call the activity's send().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSendClickListener extends DebouncingOnClickListener {
    final FeedbackActivity$$ViewInjector injector;
    final FeedbackActivity activity;
    FeedbackSendClickListener(FeedbackActivity$$ViewInjector injector, FeedbackActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.send();
    }
}
