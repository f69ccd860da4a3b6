/*
 * Fetches the next page of another user's dynamics when their list reaches its end, or closes the
 * footer once no pages remain.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class OtherPeopleLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final OtherPeopleInfoActivity activity;

    OtherPeopleLoadMoreListener(OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void onLoadMore() {
        LogUtil.e("LoadMore--->", "dd");
        // This needs dynamicResult from an earlier load. At page 1 of 2 it loads page 2 without a
        // refresh; at page 2 of 2 it only closes the footer.
        if (this.activity.page < this.activity.dynamicResult.getPageCount()) {
            this.activity.page++;
            this.activity.loadDynamics(false, true);
            return;
        }
        this.activity.lvDynamicList.finishLoading();
    }
}
