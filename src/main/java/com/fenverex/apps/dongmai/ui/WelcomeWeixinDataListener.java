/*
 * Final step of WeChat login. It receives the WeChat profile map and copies headimgurl, nickname,
 * sex and openid into WelcomeActivity.loginParams, under the names the QQ and Sina listeners use.
 * All entries are also joined into key=value text, which is logged before registerDevice is
 * called. Unlike the QQ and Sina data listeners, this one logs the status when it fails.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;
import java.util.Set;

/**
 * Maps the WeChat profile into the shared static loginParams before registering the device.
 */
class WelcomeWeixinDataListener implements SocializeListeners.UMDataListener {
	
	/**
	 * Gives access to the welcome activity for toasts and for registerDevice.
	 */
	final WeixinAuthListener authListener;
	
	WelcomeWeixinDataListener(WeixinAuthListener authListener) {
		this.authListener = authListener;
	}

	@Override
	public void onStart() {
		CommonUtils.showToast(authListener.activity, "获取平台数据开始...");
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		// Any status other than 200, or a null map, only logs; registration never runs then.
		if (status == 200 && info != null) {
			StringBuilder sb = new StringBuilder();
			Set<String> keys = info.keySet();
			for (String key : keys) {
				if ("headimgurl".equals(key)) {
					WelcomeActivity.loginParams.put("headImage", info.get(key).toString());
				} else if ("nickname".equals(key)) {
					WelcomeActivity.loginParams.put("nickname", info.get(key).toString());
				} else if ("sex".equals(key)) {
					// WeChat sex "1" becomes "0" and "0" becomes "1"; any other value leaves any
					// earlier "sex" entry in place.
					if ("1".equals(info.get(key).toString())) {
						WelcomeActivity.loginParams.put("sex", "0");
					} else if ("0".equals(info.get(key).toString())) {
						WelcomeActivity.loginParams.put("sex", "1");
					}
				} else if ("openid".equals(key)) {
					// WeChat reports openid in the profile, so it is taken here rather than from
					// the auth bundle as on the QQ path.
					WelcomeActivity.loginParams.put("openid", info.get(key).toString());
				}
				// A null value in the map throws here, because every entry is logged.
				sb.append(key + "=" + info.get(key).toString() + "\r\n");
			}
			LogUtil.e("WeiXin---->>>Data: ", sb.toString());
			// Registration reads loginParams, so it has to run after the loop.
			authListener.activity.registerDevice();
		} else {
			LogUtil.e("TestData", "发生错误：" + status);
		}
	}

}
