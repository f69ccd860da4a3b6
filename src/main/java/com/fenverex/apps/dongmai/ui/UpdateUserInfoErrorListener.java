/*
 * Volley error callback for the user-info update: any network or server error shows the same fixed
 * failure toast, and the activity stays open with nothing else changed.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class UpdateUserInfoErrorListener implements Response.ErrorListener {
    final EditUserInfoActivity activity;

    UpdateUserInfoErrorListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(activity, "修改用户信息失败");
    }
}
