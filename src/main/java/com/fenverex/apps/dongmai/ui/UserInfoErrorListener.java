/*
 * On any network error while fetching another user's info, a fixed toast is shown; no spinner,
 * wheel or retry is touched.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class UserInfoErrorListener implements Response.ErrorListener {
    final OtherPeopleInfoActivity activity;

    UserInfoErrorListener(OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(this.activity, "获取用户信息失败");
    }
}
