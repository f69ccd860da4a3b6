/*
 * First step of Sina Weibo login on the welcome screen. A completed auth that carries a uid
 * triggers a profile request, whose result goes to WelcomeSinaDataListener. The error, start and
 * cancel callbacks are empty, so those outcomes show nothing and leave loginParams untouched.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * Auth callbacks for Sina Weibo; only completion does anything.
 */
class WelcomeSinaAuthListener implements SocializeListeners.UMAuthListener {
	
	/**
	 * Read by WelcomeSinaDataListener through this listener.
	 */
	final WelcomeActivity activity;

	WelcomeSinaAuthListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onError(SocializeException e,
                  SHARE_MEDIA platform) {
		
	}

	@Override
	public void onComplete(Bundle values, SHARE_MEDIA platform) {
		// Success means a bundle with a non-empty uid; anything else counts as failure.
		if (values != null
				&& !TextUtils.isEmpty(values.getString("uid"))) {
			CommonUtils.showToast(activity, "授权成功.");
			// Unlike the QQ path, the uid from auth is not stored here; the data listener stores
			// it from the profile.
			activity.loginController
					.getPlatformInfo(activity, SHARE_MEDIA.SINA,
							new WelcomeSinaDataListener(this));
		} else {
			CommonUtils.showToast(activity, "授权失败");
			
		}
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
		
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		
	}

}
