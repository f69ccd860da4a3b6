package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

/**
 * Requests the next page while page is below the page count; otherwise closes the footer.
 */
class IntegralRecordLoadMoreListener implements LoadMoreListView.OnLoadMoreListener{
    final IntegralRecordActivity activity;
    IntegralRecordLoadMoreListener(IntegralRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // resultBean must already be loaded here, or reading the page count fails.
        if (activity.page < activity.resultBean.getPageCount()) {
            activity.page++;
            activity.loadRecords(false, true);
        } else {
            activity.integralRecordListView.finishLoading();
        }
    }
}
