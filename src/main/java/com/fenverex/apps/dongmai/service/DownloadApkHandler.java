/*
 * Runs on the thread that created it, the thread that builds the service, and turns messages from
 * DownloadApkRunnable into UI actions. With no storage path it shows a toast. On MSG_INSTALL it
 * stops the service, removes the progress notification and opens the installer.
 */
package com.fenverex.apps.dongmai.service;

import android.os.Handler;
import android.os.Message;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 *  处理apk下载的消息
 */
class DownloadApkHandler extends Handler{
	
	final DownloadApkFileService service;
	
	DownloadApkHandler(DownloadApkFileService service){
		this.service = service;
	}
	
	@Override
	public void handleMessage(Message message) {
		switch (message.what) {								
			case DownloadApkFileService.MSG_NO_SDCARD:
				CommonUtils.showShortToast(service.getApplicationContext(), service.getResources().getString(R.string.layout_check_version_check_sdcard));
				break;
			case DownloadApkFileService.MSG_INSTALL:
				// The service is stopped before installApk, but installApk uses only the
				// application context, so the install intent still starts. Any other what value
				// falls through with no action.
				service.stopSelf();
				service.notificationManager.cancel(service.NOTIFY_ID);
				service.installApk();
				break;
		}
		
	}
}
