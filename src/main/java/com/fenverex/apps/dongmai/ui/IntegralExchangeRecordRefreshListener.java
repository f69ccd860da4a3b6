/*
 * Pull-to-refresh callback. It resets page to 1 and calls loadRecords(true, false), so the
 * response replaces the list rows and stops the spinner.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class IntegralExchangeRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final IntegralExchangeRecordActivity activity;
    IntegralExchangeRecordRefreshListener(IntegralExchangeRecordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadRecords(true, false);
    }
}
