/*
 * Volley error callback for the third-party login request. It shows the same failure toast the
 * response listener uses for a parse error, and the welcome screen stays open.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Network failure of the login request; it only shows a toast.
 */
class WelcomeThirdLoginErrorListener implements Response.ErrorListener {
	
	final WelcomeActivity activity;
	
	
	WelcomeThirdLoginErrorListener(WelcomeActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonUtils.showToast(activity, "登录失败,请重新登录");
	}

}
