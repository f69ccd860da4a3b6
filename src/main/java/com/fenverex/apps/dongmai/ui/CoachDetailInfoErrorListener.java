/*
 * Shows a short failure toast when the coach detail request fails; the stored detail and the
 * adapter are left untouched.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class CoachDetailInfoErrorListener implements Response.ErrorListener{
    final CoachDetailInfoActivity activity;

    CoachDetailInfoErrorListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(activity, "获取信息失败");
    }
}
