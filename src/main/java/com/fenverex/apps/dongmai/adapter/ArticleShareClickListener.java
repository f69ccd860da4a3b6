/*
 * Holds a CoachArticleAdapter and a row position. A click calls commentListener.onComment with the
 * shifted article index, rereading the adapter's listener field on each tap.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class ArticleShareClickListener implements View.OnClickListener {
    final CoachArticleAdapter adapter;
    final int position;

    ArticleShareClickListener(CoachArticleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Row positions are one ahead of the article list, so row 1 comments on article 0.
        this.adapter.commentListener.onComment(this.position - 1);
    }
}
