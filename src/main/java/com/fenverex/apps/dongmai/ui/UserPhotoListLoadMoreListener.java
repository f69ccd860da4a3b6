/*
 * Load-more handler for the photo grid: while pages remain it advances the page and requests more,
 * and otherwise it only ends the load-more state.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreRecyclerView;

class UserPhotoListLoadMoreListener implements LoadMoreRecyclerView.OnLoadMoreListener {

    final UserPhotoWaterfallListActivity activity;

    UserPhotoListLoadMoreListener(UserPhotoWaterfallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Needs resultBean from an earlier response; for example page 2 of pageCount 3 requests
        // page 3, while page 3 requests nothing.
        if (activity.page < activity.resultBean.getPageCount()) {
            activity.page = activity.page + 1;
            activity.loadPhotos(false, true);
        } else {
            activity.photoListRecyclerView.loadMore();
        }
    }
}
