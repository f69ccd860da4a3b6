/*
 * Pull-to-refresh for the other user's dynamics. page is set to 1 first, so loadDynamics, called
 * with refresh true and load-more false, starts again from the first page.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class OtherPeopleResetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OtherPeopleInfoActivity activity;

    OtherPeopleResetRefreshListener(OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.page = 1;
        this.activity.loadDynamics(true, false);
    }
}
