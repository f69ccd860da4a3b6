/*
 * Callback handed to JPush when the alias is set; the response code, alias and tags it receives
 * are discarded.
 */
package com.fenverex.apps.dongmai;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushAliasCallback implements TagAliasCallback {

	final FApplication application;

	JPushAliasCallback(FApplication application) {
		this.application = application;
	}
	
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		// do nothing
	}

}
