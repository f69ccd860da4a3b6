/*
 * Turns the image pager held by a comment adapter's view holder to the clicked thumbnail's page,
 * through the holder captured when the listener was built.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CommentImageSelectListener implements HorizontalScrollCoachImageAdapter.OnItemClickListener {
    final CoachArticleCommentAdapter adapter;
    final CoachArticleCommentAdapter.CoachImageViewHolder holder;

    CommentImageSelectListener(CoachArticleCommentAdapter adapter, CoachArticleCommentAdapter.CoachImageViewHolder coachImageViewHolder) {
        this.adapter = adapter;
        this.holder = coachImageViewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Indexes match one to one.
        this.holder.viewPager.setCurrentItem(position);
    }
}
