/*
 * Fetches the next comment page when the list scrolls to its end, or closes the footer when no
 * pages are left.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class CommentLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final CommentActivity activity;

    CommentLoadMoreListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // commentBean must already be set. Example: page 1 of pageCount 2 becomes 2 and is loaded,
        // while page 2 of 2 only finishes loading.
        if (activity.page < activity.commentBean.getListModel().getPageCount()) {
            activity.page++;
            activity.loadComments(false, true);
        } else {
            activity.lvCommentList.finishLoading();
        }
    }
}
