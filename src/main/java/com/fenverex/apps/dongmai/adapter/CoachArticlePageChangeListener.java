/*
 * Keeps a coach article's thumbnail strip in step with its image pager. On each page selection the
 * image at that index is flagged selected, all others are cleared, and that row's thumbnail
 * adapter redraws.
 */
package com.fenverex.apps.dongmai.adapter;

import android.support.v4.view.ViewPager;

import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.CoachImageBean;
import com.fenverex.apps.dongmai.util.LogUtil;

class CoachArticlePageChangeListener implements ViewPager.OnPageChangeListener {
    final CoachArticleAdapter adapter;
    /**
     * Outer list position: articles is read at this value minus one but imageAdapters at this
     * value, so row 1 uses articles[0] and imageAdapters[1].
     */
    final int adapterPosition;

    CoachArticlePageChangeListener(CoachArticleAdapter adapter, int i) {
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
        LogUtil.log("onPageSelected--->", position + "");
        int size = ((CoachArticleBean) this.adapter.articles.get(this.adapterPosition - 1)).getUserColumnAtlasModelList().size();
        for (int i = 0; i < size; i++) {
            // A page index at or past the list size leaves every image unselected.
            if (i == position) {
                ((CoachImageBean) ((CoachArticleBean) this.adapter.articles.get(this.adapterPosition - 1)).getUserColumnAtlasModelList().get(i)).setIsSelected(true);
            } else {
                ((CoachImageBean) ((CoachArticleBean) this.adapter.articles.get(this.adapterPosition - 1)).getUserColumnAtlasModelList().get(i)).setIsSelected(false);
            }
        }
        ((HorizontalScrollCoachImageAdapter) this.adapter.imageAdapters.get(this.adapterPosition)).notifyDataSetChanged();
    }
}
