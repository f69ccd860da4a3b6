/*
 * Second step of Sina Weibo login. It copies the avatar, screen name, gender and uid from the
 * profile map into WelcomeActivity.loginParams, then calls registerDevice. Any status other than
 * 200, or a null map, returns without a message and without registering.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;
import java.util.Set;

/**
 * Maps the Sina profile into loginParams; the Sina uid is stored as openid.
 */
class WelcomeSinaDataListener implements SocializeListeners.UMDataListener {
	
	/**
	 * Link back to the welcome activity.
	 */
	final WelcomeSinaAuthListener authListener;

	WelcomeSinaDataListener(WelcomeSinaAuthListener authListener) {
		this.authListener = authListener;
		
	}

	@Override
	public void onStart() {
		CommonUtils.showToast(authListener.activity, "获取平台数据开始...");
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		if (status == 200 && info != null) {
			StringBuilder sb = new StringBuilder();
			Set<String> keys = info.keySet();
			for (String key : keys) {
				if ("profile_image_url".equals(key)) {
					WelcomeActivity.loginParams.put("headImage", info.get(key).toString());
				} else if ("screen_name".equals(key)) {
					WelcomeActivity.loginParams.put("nickname", info.get(key).toString());
				} else if ("gender".equals(key)) {
					// Sina gender "1" becomes "0" and "0" becomes "1", the same as WeChat.
					if ("1".equals(info.get(key).toString())) {
						WelcomeActivity.loginParams.put("sex", "0");
					} else if ("0".equals(info.get(key).toString())) {
						WelcomeActivity.loginParams.put("sex", "1");
					}
				} else if ("uid".equals(key)) {
					// Sina provides no openid key, so the uid fills the same openid slot that the
					// QQ and WeChat paths use.
					WelcomeActivity.loginParams.put("openid", info.get(key).toString());
				}
				// As in the other data listeners, toString() is called on every value here.
				sb.append(key + "=" + info.get(key).toString() + "\r\n");
			}
			// Registration runs only after every field has been copied.
			authListener.activity.registerDevice();
		}
	}

}
