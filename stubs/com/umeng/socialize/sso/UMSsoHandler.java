// Stand-in for UMeng social's com.umeng.socialize.sso.UMSsoHandler: holds what it is given.
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.Intent;

public abstract class UMSsoHandler {
	public final int requestCode;
	public final Context context;
	public final String appId;
	public final String appKey;
	public int resultCode;
	public Intent result;

	protected UMSsoHandler(int requestCode, Context context, String appId, String appKey) {
		this.requestCode = requestCode;
		this.context = context;
		this.appId = appId;
		this.appKey = appKey;
	}

	/**
	 * Empty here; UMeng's SDK registers the handler with its config.
	 */
	public void addToSocialSDK() {
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		this.resultCode = resultCode;
		this.result = data;
	}
}
