// Stand-in for the JPush Android SDK's cn.jpush.android.api.JPushInterface.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	public static void setAlias(Context context, String alias, TagAliasCallback callback) {
		// Reports success at once, unlike JPush, which calls back asynchronously.
		callback.gotResult(0, alias, null);
	}
}
