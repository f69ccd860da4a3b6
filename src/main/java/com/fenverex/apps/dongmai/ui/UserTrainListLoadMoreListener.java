/*
 * When the list asks for more rows, the next page is requested only while page is below the last
 * result's pageCount; e.g. at page 3 of 3 the loading footer is just closed. resultBean must
 * already be set.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class UserTrainListLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final VideoUserTrainListActivity activity;

    UserTrainListLoadMoreListener(VideoUserTrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.page < activity.resultBean.getPageCount()) {
            ++activity.page;
            activity.loadTrains(false, true);
        } else{
            activity.userTrainListView.finishLoading();
        }
    }
}
