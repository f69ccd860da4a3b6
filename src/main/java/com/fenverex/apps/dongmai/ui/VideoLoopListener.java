/*
 * When playback completes, restarts the activity's video view and sets the player to loop.
 */
package com.fenverex.apps.dongmai.ui;

import android.media.MediaPlayer;

 class VideoLoopListener implements MediaPlayer.OnCompletionListener {
	
	final WelcomeActivity activity;
	
	VideoLoopListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	
			@Override
			public void onCompletion(MediaPlayer mp) {
				activity.videoView.start();
				mp.setLooping(true);
			}
		}
