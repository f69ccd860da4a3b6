/*
 * Calls CommentActivity.sendComment when the send control is clicked; how the comment is built and
 * posted is up to the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced so a quick double tap does not send the same comment twice.
 */
class CommentActivitySendClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewInjector injector;
    final CommentActivity activity;

    /**
     * Receives the injector and the activity when the views are bound; sendComment runs on that
     * activity.
     */
    CommentActivitySendClickListener(CommentActivity$$ViewInjector injector, CommentActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendComment();
    }
}
