/*
 * Listens on DownloadService's local broadcast manager for "GO.From.Activity" intents. A TAG extra
 * of 273 sets the service's paused flag, which DownloadHelper checks after each chunk. Other TAG
 * values, or a missing TAG (default 0), change nothing.
 */
package com.fenverex.apps.dongmai.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *  服务广播接受器 
 */
class DownloadReceiver extends BroadcastReceiver{
	
	final DownloadService service;
	
	DownloadReceiver(DownloadService service){
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		 int flag = intent.getIntExtra("TAG", 0);
         switch (flag) {
             case 273:
                 // The running download stops only when the loop next calls isPaused, after its
                 // current chunk.
                 service.paused = true;
                 break;
         }
		
	}
}
