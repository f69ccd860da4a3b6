/*
 * Volley error callback for a FindPasswordActivity request. Unlike the valid-code error path, it
 * leaves codeSending alone. The toast text comes from a string resource, so it follows the device
 * locale.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Shows the app's network error message on network error.
 */
class FindPasswordErrorListener implements Response.ErrorListener{
    final FindPasswordActivity activity;
    FindPasswordErrorListener(FindPasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(activity, activity.getString(R.string.app_http_exception_info_title_name));
    }
}
