/*
 * Moves the coach's article list forward one page when it scrolls to its end.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class CoachDetailLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final CoachDetailInfoActivity activity;

    CoachDetailLoadMoreListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // articleResult must already be set. Example: page 2 of pageCount 3 becomes 3 and is
        // loaded, while page 3 of 3 only closes the footer.
        if (activity.page < activity.articleResult.getPageCount()) {
            activity.page++;
            activity.loadArticlePage(false, true);
        }else{
            activity.coachLoadMoreListView.finishLoading();
        }
    }
}
