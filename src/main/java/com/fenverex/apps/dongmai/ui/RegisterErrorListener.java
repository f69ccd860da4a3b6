/*
 * Volley error listener for registration on the user-info screen; every error shows the same short
 * retry toast, whatever the error carries.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class RegisterErrorListener implements Response.ErrorListener {

	final CreateUserInfoActivity activity;
	
	RegisterErrorListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		CommonUtils.showShortToast(activity,"注册失败，请再次尝试");		 
	}
}
