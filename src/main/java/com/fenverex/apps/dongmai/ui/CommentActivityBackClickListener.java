/*
 * Sends a click to CommentActivity.back. The ButterKnife base class calls doClick from its
 * onClick, so the work goes in doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back click on the comment screen.
 */
class CommentActivityBackClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewInjector injector;
    final CommentActivity activity;

    /**
     * Built by the comment screen's view injector, which passes in itself and the activity being
     * bound.
     */
    CommentActivityBackClickListener(CommentActivity$$ViewInjector injector, CommentActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
