/*
 * Volley error callback that only shows a fixed failure toast on the comment activity; the error
 * is not inspected and no view state is reverted.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

 class CommentLikeErrorListener implements Response.ErrorListener {
	
	final CoachArticleCommentActivity activity;
	
	CommentLikeErrorListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonUtils.showToast(
				activity,
				"点赞失败");
	}

}
