/*
 * Load-more callback for the exchange-record list. While page is below the server's page count, it
 * advances page and fetches the next page. Otherwise it closes the footer.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class IntegralExchangeRecordLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final IntegralExchangeRecordActivity activity;

    IntegralExchangeRecordLoadMoreListener(IntegralExchangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Until resultBean is loaded there is no page count, so the footer is closed.
        if (activity.resultBean != null && activity.page < activity.resultBean.getPageCount()) {
            // With page 2 of 3, page becomes 3 and loadRecords(false, true) appends the rows. At
            // page 3 the else branch closes the footer.
            activity.page++;
            activity.loadRecords(false, true);
        } else {
            activity.integralExchangeRecordListView.finishLoading();
        }
    }
}
