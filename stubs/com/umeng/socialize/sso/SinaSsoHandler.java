// Stand-in for UMeng social's com.umeng.socialize.sso.SinaSsoHandler.
package com.umeng.socialize.sso;

import android.content.Context;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		this(null);
	}

	public SinaSsoHandler(Context context) {
		super(5650, context, null, null);
	}
}
