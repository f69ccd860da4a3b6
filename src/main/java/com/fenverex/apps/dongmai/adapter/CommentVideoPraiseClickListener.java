/*
 * One instance per row of CoachArticleCommentAdapter. Tapping calls onPraise on the adapter's
 * praiseListener with the stored position, unshifted.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CommentVideoPraiseClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;
    final int position;

    CommentVideoPraiseClickListener(CoachArticleCommentAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position is passed through unchanged to the praise listener.
        this.adapter.praiseListener.onPraise(this.position);
    }
}
