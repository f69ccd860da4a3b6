/*
 * Volley error callback for a PhotoListDetailActivity request. It only logs the error message
 * under the tag photoInfoList-volleyError, so after a failure bindData is not called and no
 * message is shown.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.LogUtil;

class PhotoInfoErrorListener implements com.android.volley.Response.ErrorListener {
    final PhotoListDetailActivity activity;

    PhotoInfoErrorListener(PhotoListDetailActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        LogUtil.e((new StringBuilder()).append("photoInfoList-").append("volleyError").toString(),
                volleyerror.getMessage());
    }
}
