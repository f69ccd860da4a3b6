/*
 * Pull-to-refresh callback for IntegralRecordActivity. It sets page back to 1, then calls
 * loadRecords(true, false).
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class IntegralRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IntegralRecordActivity activity;

    IntegralRecordRefreshListener(IntegralRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadRecords(true, false);
    }
}
