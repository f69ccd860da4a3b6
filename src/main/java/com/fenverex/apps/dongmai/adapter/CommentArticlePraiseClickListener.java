/*
 * Per-row tap handler for CoachArticleCommentAdapter that reports its stored position to the
 * adapter's praiseListener, which is looked up on each click rather than captured at construction.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CommentArticlePraiseClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;
    final int position;

    CommentArticlePraiseClickListener(CoachArticleCommentAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position is passed through unchanged, unlike the coach article listeners, which subtract
        // one.
        this.adapter.praiseListener.onPraise(this.position);
    }
}
