/*
 * Turns a coach article's image pager to the page of the clicked thumbnail, using the view holder
 * captured at construction.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

class CoachArticleImageSelectListener implements HorizontalScrollCoachImageAdapter.OnItemClickListener {
    final CoachArticleAdapter adapter;
    final CoachArticleAdapter.ImageViewHolder holder;

    CoachArticleImageSelectListener(CoachArticleAdapter adapter, CoachArticleAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = adapter;
        this.holder = imageViewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Thumbnail and page indexes match one to one.
        this.holder.viewPager.setCurrentItem(position);
    }
}
