/*
 * Handles the first step of QQ login on the welcome screen, and each auth callback shows a toast.
 * A completed auth records the openid in the static WelcomeActivity.loginParams and asks the login
 * controller for the QQ profile. The chain continues in WelcomeQqDataListener, which receives this
 * listener so it can reach the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * Auth callbacks for QQ login.
 */
class WelcomeQqAuthListener implements SocializeListeners.UMAuthListener {
	
	/**
	 * Read by WelcomeQqDataListener through this listener.
	 */
	final WelcomeActivity activity;

	WelcomeQqAuthListener(WelcomeActivity activity) {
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
		// The QQ openid comes from the auth bundle, not the profile, so it is stored before the
		// profile request.
		String openid = value.getString("openid");
		WelcomeActivity.loginParams.put("openid", openid);
		// The profile data listener adds name, avatar and sex, then registers the device.
		activity.loginController
				.getPlatformInfo(activity, SHARE_MEDIA.QQ,
						new WelcomeQqDataListener(this));
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		// Cancelling only shows a toast; loginParams keeps whatever was already stored.
		CommonUtils.showToast(activity, "授权取消");
	}

}
