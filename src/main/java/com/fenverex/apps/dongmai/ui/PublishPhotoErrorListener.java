/*
 * Volley error callback for a request made by a PublishPhotoActivity. Whatever the VolleyError
 * holds, it shows one fixed short toast and ignores the error's details.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class PublishPhotoErrorListener implements com.android.volley.Response.ErrorListener {
    final PublishPhotoActivity activity;

    PublishPhotoErrorListener(PublishPhotoActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        CommonUtils.showShortToast(activity, "\u53D1\u5E03\u5931\u8D25,\u8BF7\u518D\u6B21\u5C1D\u8BD5");
    }
}
