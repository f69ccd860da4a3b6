/*
 * First step of Sina Weibo login. onComplete checks that the bundle carries a uid, shows a toast,
 * and requests profile data through a SinaDataListener. The start, error and cancel callbacks do
 * nothing, so those outcomes give no feedback.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class SinaAuthListener implements SocializeListeners.UMAuthListener {
    final LoginActivity activity;

    SinaAuthListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        // A null bundle or an empty uid ends the flow with a failure toast, and no profile request
        // is made.
        if (value == null || TextUtils.isEmpty(value.getString("uid"))) {
            CommonUtils.showShortToast(this.activity, "授权失败");
            return;
        }
        CommonUtils.showShortToast(this.activity, "授权成功.");
        this.activity.socialService.getPlatformInfo(this.activity, SHARE_MEDIA.SINA, new SinaDataListener(this));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
