/*
 * Pull-to-refresh handler that reloads the other user's photos with the refresh flag true. Unlike
 * the dynamics refresh, it does not reset page.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class OtherPeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OtherPeopleInfoActivity activity;

    OtherPeopleRefreshListener(OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadUserPhotos(true);
    }
}
