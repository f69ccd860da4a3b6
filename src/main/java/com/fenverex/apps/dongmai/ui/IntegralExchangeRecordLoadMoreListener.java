package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

/**
 * Loads the next page while pages remain, otherwise just ends the loading footer.
 */
class IntegralExchangeRecordLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final IntegralExchangeRecordActivity activity;

    IntegralExchangeRecordLoadMoreListener(IntegralExchangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Needs a previous successful load, because resultBean must be non-null to read the page
        // count.
        if (activity.page < activity.resultBean.getPageCount()) {
            activity.page++;
            activity.loadRecords(false, true);
        } else {
            activity.integralExchangeRecordListView.finishLoading();
        }
    }
}
