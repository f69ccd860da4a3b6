/*
 * Volley calls onErrorResponse for any failed list request, whatever the error kind. It resets the
 * loading UI and shows a fixed toast.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Network failure of the comment list; it clears both loading indicators because the request kind
 * is unknown here.
 */
class CommentListErrorListener implements Response.ErrorListener {
	
	final CoachArticleCommentActivity activity;
	
	
	CommentListErrorListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressWheel.setVisibility(View.GONE);
		// The wheel is hidden every time, but the refresh state is only cleared when a pull is
		// actually in progress.
		if(activity.swipeRefreshLayout.isRefreshing()){
			activity.swipeRefreshLayout.setRefreshing(false);
		}
		CommonUtils.showToast(activity,
				"获取信息失败");
	}

}
