// Stand-in for UMeng analytics' com.umeng.analytics.AnalyticsConfig: does nothing.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static void enableEncrypt(boolean enable) {
	}
}
