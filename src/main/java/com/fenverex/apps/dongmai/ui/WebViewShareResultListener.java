/*
 * Share result callback for WebViewActivity: nothing happens when sharing starts, and on
 * completion a success toast from string resources is shown only when the status code is 200; any
 * other code is silent.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class WebViewShareResultListener implements SocializeListeners.SnsPostListener {
    final WebViewActivity activity;

    WebViewShareResultListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        if (eCode == 200) {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
        }
    }
}
