/*
 * Volley error callback for the verification code request, paired with ValidCodeResponseListener.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.LogUtil;

/**
 * A network error logs and reenables the get-code button so another request is allowed.
 */
class ValidCodeErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    ValidCodeErrorListener(RegisterActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        LogUtil.log("RegisterActivity-->volleyError: ", volleyerror.toString());
        // Setting the flag back to true is the only recovery here; the user is shown no toast.
        activity.canRequestValidCode = true;
    }
}
