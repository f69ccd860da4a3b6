/*
 * Volley calls onErrorResponse for timeouts, lost connections and error status codes; each case
 * shows the same fixed "login failed, please log in again" toast on the login activity, whatever
 * the error.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Handles a failed login request at the network level. The only action is a retry-login toast.
 */
class ThirdLoginErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    ThirdLoginErrorListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(this.activity, "登录失败,请重新登录");
    }
}
