// Stand-in for UMeng social's WeChat handler com.umeng.socialize.weixin.controller.UMWXHandler.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	public boolean toCircle;
	public boolean compressToast = true;

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(10086, context, appId, appSecret);
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	public void showCompressToast(boolean show) {
		this.compressToast = show;
	}
}
