/*
 * Volley error listener for publishing from the image editing screen; every error shows the same
 * short retry toast without inspecting the error.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class PublishErrorListener implements Response.ErrorListener {

	final EditImageActivity activity;
	
	PublishErrorListener(EditImageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonUtils.showShortToast(activity, "发布失败,请再次尝试");
	}
}
