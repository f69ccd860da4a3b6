/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.fenverex.apps.dongmai;

public final class Permissions {

	public static final class JPushPermission {
		public static final String JPUSH_MESSAGE = "com.fenverex.apps.dongmai.permission.JPUSH_MESSAGE";
	}
	
}
