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
        // Until resultBean is loaded there is no page count, so the footer is closed.
        if (activity.resultBean != null && activity.page < activity.resultBean.getPageCount()) {
            activity.page++;
            activity.loadRecords(false, true);
        } else {
            activity.integralRecordListView.finishLoading();
        }
    }
}
