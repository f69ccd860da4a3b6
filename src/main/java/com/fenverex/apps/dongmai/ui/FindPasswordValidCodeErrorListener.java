/*
 * Volley error callback for the valid-code request. It logs the error and sets codeSending back to
 * true, the same value ValidCodeCountDownTimer sets when its countdown ends.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.LogUtil;

class FindPasswordValidCodeErrorListener implements Response.ErrorListener {
    final FindPasswordActivity activity;
    FindPasswordValidCodeErrorListener(FindPasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.debug("FindPasswordActivity-->volleyError: ", volleyError.toString());
        activity.codeSending = true;
    }
}
