/*
 * Pull-to-refresh handler that resets paging to page 1 before reloading the photos, with refresh
 * true and loadMore false.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class UserPhotoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final UserPhotoWaterfallListActivity activity;

    UserPhotoListRefreshListener(UserPhotoWaterfallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadPhotos(true, false);
    }
}
