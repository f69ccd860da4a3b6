/*
 * Per-row tap handler for CoachArticleCommentAdapter. It reads the adapter's commentListener at
 * click time, so replacing that listener later affects rows already bound.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CommentArticleCommentClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;
    final int position;

    CommentArticleCommentClickListener(CoachArticleCommentAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position is passed through unchanged to the comment listener.
        this.adapter.commentListener.onComment(this.position);
    }
}
