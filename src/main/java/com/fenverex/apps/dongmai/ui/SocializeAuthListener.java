/*
 * Umeng social authorisation callback for the login screen. Each stage (start, error, completion,
 * cancel) shows its own short toast. On completion it requests WEIXIN platform info through the
 * activity's social service and hands the result to a WeixinDataListener built around this
 * listener.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SocializeAuthListener implements SocializeListeners.UMAuthListener {
	final LoginActivity activity;

	SocializeAuthListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
		CommonUtils.showShortToast(activity, "授权开始");
	}

	@Override
	public void onError(com.umeng.socialize.exception.SocializeException e, SHARE_MEDIA platform) {
		CommonUtils.showShortToast(activity, "授权错误");
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		CommonUtils.showShortToast(activity, "授权完成");
		activity.socialService.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN,
				new WeixinDataListener(this));
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		CommonUtils.showShortToast(activity, "授权取消");
	}
}
