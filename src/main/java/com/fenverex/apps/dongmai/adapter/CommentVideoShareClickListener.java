/*
 * Keeps a CoachArticleCommentAdapter and a fixed position. A tap calls the adapter's
 * shareListener.onShare, reading the listener field at click time.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CommentVideoShareClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;
    final int position;

    CommentVideoShareClickListener(CoachArticleCommentAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position is passed through unchanged to the share listener.
        this.adapter.shareListener.onShare(this.position);
    }
}
