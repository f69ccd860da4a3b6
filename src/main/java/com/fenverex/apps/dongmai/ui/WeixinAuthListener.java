/*
 * Receives WeChat authorisation callbacks from the Umeng social library and shows a fixed toast at
 * each stage. Only completion goes further, asking the activity's login controller for the WeChat
 * profile, which is delivered to WelcomeWeixinDataListener.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class WeixinAuthListener implements SocializeListeners.UMAuthListener {
	
	final WelcomeActivity activity;
	
	WeixinAuthListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
		CommonUtils.showToast(activity, "授权开始");
	}

	@Override
	public void onError(SocializeException e,
                  SHARE_MEDIA platform) {
		CommonUtils.showToast(activity, "授权错误");
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		CommonUtils.showToast(activity, "授权完成");
		// The platform is fixed to WEIXIN here instead of using the callback's platform argument.
		activity.loginController.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN,
					new WelcomeWeixinDataListener(this));
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		CommonUtils.showToast(activity, "授权取消");
	}

}
