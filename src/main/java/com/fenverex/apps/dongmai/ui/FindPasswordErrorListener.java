package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Shows the stored code-request message on network error, so it needs activity.result to be set
 * first.
 */
class FindPasswordErrorListener implements Response.ErrorListener{
    final FindPasswordActivity activity;
    FindPasswordErrorListener(FindPasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(activity, activity.result.getMessage());
    }
}
