/*
 * Second step of QQ login. It receives the QQ profile map, copies the avatar, screen name and
 * mapped gender into WelcomeActivity.loginParams, then calls registerDevice on the welcome
 * activity. Only status 200 with a non-null map does anything. Keys other than these three are
 * walked by the loop but not stored.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;
import java.util.Set;

/**
 * Maps the QQ profile into loginParams; openid was already set during auth.
 */
class WelcomeQqDataListener implements SocializeListeners.UMDataListener {
		
	/**
	 * Path back to the welcome activity, used for toasts and for registerDevice.
	 */
	final WelcomeQqAuthListener authListener;
	
	WelcomeQqDataListener(WelcomeQqAuthListener authListener) {
		this.authListener = authListener;
	}

	

		@Override
		public void onStart() {
			CommonUtils.showToast(authListener.activity, "获取平台数据开始...");
		}

		@Override
		public void onComplete(int status, Map<String, Object> info) {
			// Failure is silent here: nothing is logged or shown.
			if (status == 200 && info != null) {
				StringBuilder sb = new StringBuilder();
				Set<String> keys = info.keySet();
				// Each key is handled on its own, so the map's iteration order does not change
				// what ends up in loginParams.
				for (String key : keys) {
					if ("profile_image_url".equals(key)) {
						WelcomeActivity.loginParams.put("headImage", info.get(key).toString());
					} else if ("screen_name".equals(key)) {
						WelcomeActivity.loginParams.put("nickname", info.get(key).toString());
					} else if ("gender".equals(key)) {
						// QQ gives gender as the Chinese word for male or female, mapped to "0"
						// and "1" to match the other platforms.
						if ("男".equals(info.get(key).toString())) {
							WelcomeActivity.loginParams.put("sex", "0");
						} else if ("女".equals(info.get(key).toString())) {
							WelcomeActivity.loginParams.put("sex", "1");
						}
					}
					// The built string is never used, but a null value still throws here.
					sb.append(key + "=" + info.get(key).toString() + "\r\n");
				}
				authListener.activity.registerDevice();
			}
		}
	}
