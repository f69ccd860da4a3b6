/*
 * Drives the first step of QQ login. Each callback shows a toast. On completion the openid from
 * the auth bundle goes into the static LoginActivity.loginParams, and profile data is requested
 * with a QqDataListener that carries the flow on.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class QqAuthListener implements SocializeListeners.UMAuthListener {
    final LoginActivity activity;

    QqAuthListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        CommonUtils.showShortToast(this.activity, "授权开始");
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        CommonUtils.showShortToast(this.activity, "授权错误");
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        CommonUtils.showShortToast(this.activity, "授权完成");
        // The openid has to be stored here, because QqDataListener takes no openid from the
        // profile map.
        LoginActivity.loginParams.put("openid", value.getString("openid"));
        // QqDataListener reaches the activity through this listener's activity field.
        this.activity.socialService.getPlatformInfo(this.activity, SHARE_MEDIA.QQ, new QqDataListener(this));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        CommonUtils.showShortToast(this.activity, "授权取消");
    }
}
