/*
 * Forwards a click on the comment input to the activity. DebouncingOnClickListener's onClick calls
 * doClick, so the forwarding sits there and not in onClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the comment input; it forwards to clickCommentInput().
 */
class CommentActivityInputClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewInjector injector;
    final CommentActivity activity;

    /**
     * Created at binding time by CommentActivity's view injector, which passes in itself and the
     * target activity.
     */
    CommentActivityInputClickListener(CommentActivity$$ViewInjector injector, CommentActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickCommentInput();
    }
}
