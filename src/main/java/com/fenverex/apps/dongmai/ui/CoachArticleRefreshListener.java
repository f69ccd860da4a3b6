/*
 * Pull-to-refresh handler that resets paging to page 1 before reloading the comment list with
 * refresh=true and loadMore=false, so later load-more calls count from the first page.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class CoachArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	
	final CoachArticleCommentActivity activity;
	
	CoachArticleRefreshListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.pageNumber = 1;
		activity.loadCommentList(true,false);

	}

}
