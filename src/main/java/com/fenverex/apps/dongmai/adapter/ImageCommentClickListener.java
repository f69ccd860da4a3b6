/*
 * Tap handler bound to a CoachArticleAdapter row. Each click passes the row's article index to the
 * adapter's pageListener, which is read fresh at click time.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class ImageCommentClickListener implements View.OnClickListener {
    final CoachArticleAdapter adapter;
    final int position;

    ImageCommentClickListener(CoachArticleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Row positions are one ahead of the article list, so row 1 pages article 0.
        this.adapter.pageListener.onPageSelected(this.position - 1);
    }
}
