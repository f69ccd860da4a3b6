/*
 * Tap handler for one row of CoachArticleAdapter. The row position is fixed at construction, and a
 * click reaches the adapter's itemActionListener, so a listener built for position 0 would pass
 * -1.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class ArticlePraiseClickListener implements View.OnClickListener {
    final CoachArticleAdapter adapter;
    final int position;

    ArticlePraiseClickListener(CoachArticleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Row positions are one ahead of the article list, so row 1 acts on article 0.
        this.adapter.itemActionListener.onItemAction(this.position - 1);
    }
}
