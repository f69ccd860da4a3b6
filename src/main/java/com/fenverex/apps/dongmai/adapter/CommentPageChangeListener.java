/*
 * Syncs the comment adapter's single article's thumbnail selection with its image pager. On each
 * page selection only the image at that index stays flagged selected, then the thumbnail adapter
 * stored at adapterPosition redraws.
 */
package com.fenverex.apps.dongmai.adapter;

import android.support.v4.view.ViewPager;

import com.fenverex.apps.dongmai.model.CoachImageBean;

class CommentPageChangeListener implements ViewPager.OnPageChangeListener {
    final CoachArticleCommentAdapter adapter;
    /**
     * Only indexes imageAdapters, at this value with no offset, since the images come from the
     * adapter's one article.
     */
    final int adapterPosition;

    CommentPageChangeListener(CoachArticleCommentAdapter adapter, int i) {
        this.adapter = adapter;
        this.adapterPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    /** Marks the selected page's image as selected and refreshes the thumbnail strip. */
    @Override
    public void onPageSelected(int position) {
        int size = this.adapter.article.getUserColumnAtlasModelList().size();
        for (int i = 0; i < size; i++) {
            // A page index outside the list clears every flag.
            if (i == position) {
                ((CoachImageBean) this.adapter.article.getUserColumnAtlasModelList().get(i)).setIsSelected(true);
            } else {
                ((CoachImageBean) this.adapter.article.getUserColumnAtlasModelList().get(i)).setIsSelected(false);
            }
        }
        ((HorizontalScrollCoachImageAdapter) this.adapter.imageAdapters.get(this.adapterPosition)).notifyDataSetChanged();
    }
}
