/*
 * Volley error callback for a request made by a PhotoListDetailActivity. It only logs the error
 * message under the fixed tag photoInfoList-volleyError, with no toast and no state change.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.LogUtil;

class PhotoDeleteErrorListener implements com.android.volley.Response.ErrorListener {
    final PhotoListDetailActivity activity;

    PhotoDeleteErrorListener(PhotoListDetailActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        LogUtil.e((new StringBuilder()).append("photoInfoList-").append("volleyError").toString(),
                volleyerror.getMessage());
    }
}
