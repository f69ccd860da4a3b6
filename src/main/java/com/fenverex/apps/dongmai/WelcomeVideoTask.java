/*
 * Copies the bundled welcome.mp4 asset into a video cache; FApplication submits it to the thread
 * pool during startup.
 */
package com.fenverex.apps.dongmai;

import com.fenverex.apps.dongmai.util.StorageUtils;

class WelcomeVideoTask implements Runnable {

	final FApplication application;

	WelcomeVideoTask(FApplication application) {
		this.application = application;
	}
	
	@Override
	public void run() {
		StorageUtils.copyAssetToVideoCache(application.getApplicationContext(), "welcome.mp4");
	}
	
}
