/*
 * Volley error callback that only shows a fixed failure toast on the activity, without inspecting
 * the error or stopping any loading indicator.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

 class CoachArticleErrorListener implements Response.ErrorListener {

	final CoachArticleCommentActivity activity;

	CoachArticleErrorListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonUtils.showToast(activity,
				"获取信息失败");
	}

}
