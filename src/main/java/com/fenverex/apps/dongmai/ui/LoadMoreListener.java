/*
 * Requests the next comment page when the list asks for more, or stops the footer if the last page
 * is already shown.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

 class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

	final CoachArticleCommentActivity activity;

	LoadMoreListener(
			CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// Example: page 2 of 3 becomes 3 and loads in append mode; at page 3 of 3 only
		// finishLoading runs.
		if (activity.pageNumber < activity.commentList.getPageCount()
				.intValue()) {
			activity.pageNumber++;
			activity.loadCommentList(false, true);
		} else {
			activity.coachArticleCommentListView.finishLoading();
		}
	}
}
