/*
 * Volley error callback for the version check. It shows the failure toast for any network or
 * server error, whether or not the check was started manually.
 */
package com.fenverex.apps.dongmai.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.R;

/**
 * 版本校检错误处理Listener
 */
class VersionCheckErrorListener implements Response.ErrorListener {


    final UpdateManager updateManager;

    VersionCheckErrorListener(final UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(updateManager.context, updateManager.context.getResources().getString(R.string.layout_check_version_fail_notice_title_name));
    }
}
