/*
 * Runs when the notice list scrolls to its end. It asks for the next page only while pages remain;
 * otherwise it only closes the load-more footer.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class NoticeLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final NoticeActivity activity;

    NoticeLoadMoreListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void onLoadMore() {
        // This needs result from an earlier successful load. At page 2 of 3 it loads page 3; at
        // page 3 of 3 it closes the footer.
        if (this.activity.page < this.activity.result.getPageCount()) {
            this.activity.page++;
            this.activity.loadNotices(false, true);
            return;
        }
        this.activity.lvNotice.finishLoading();
    }
}
