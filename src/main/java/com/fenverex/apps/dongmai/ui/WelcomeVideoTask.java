/*
 * Copies the welcome.mp4 asset into the video cache, then posts a ready event on EventBus, so
 * subscribers hear of it only after the copy call returns.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.util.StorageUtils;

import de.greenrobot.event.EventBus;

 class WelcomeVideoTask implements Runnable {
		
	final WelcomeActivity activity;
	
	WelcomeVideoTask(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		StorageUtils.copyAssetToVideoCache(activity.getApplicationContext(), "welcome.mp4");
		EventBus.getDefault().post(new MessageEvent("video_ready_to_complete_state"));
	}
}
