/*
 * Debounced click target that calls CoachArticleCommentActivity.sendComment(); Butter Knife's base
 * ignores further clicks until the main thread re-enables it, so a double tap makes one call.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCommentClickListener extends DebouncingOnClickListener {
    final CoachArticleCommentActivity$$ViewInjector injector;
    final CoachArticleCommentActivity activity;

    SendCommentClickListener(CoachArticleCommentActivity$$ViewInjector injector, CoachArticleCommentActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendComment();
    }
}
