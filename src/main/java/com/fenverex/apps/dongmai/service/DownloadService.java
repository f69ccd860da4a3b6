/*
 * An IntentService that handles queued download requests one at a time on its worker thread by
 * calling DownloadHelper.download. It implements DownloadListener by rebroadcasting the
 * DownloadInfo with a status tag on "LONG_OPERATION_ACTION" through LocalBroadcastManager. It
 * implements PauseCheck through the paused flag, which DownloadReceiver sets from
 * "GO.From.Activity" broadcasts. The receiver is registered in onCreate and removed in onDestroy,
 * so pause requests are heard only while the service is alive.
 */
package com.fenverex.apps.dongmai.service;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.fenverex.apps.dongmai.model.DownloadInfo;

/**
 *  下载服务 
 */
public class DownloadService extends IntentService  implements DownloadListener, DownloadHelper.PauseCheck {

	private LocalBroadcastManager localBroadcastManager;
	private BroadcastReceiver receiver;
	/**
	 * DownloadReceiver and onDownloadResumed write this field, and the download loop reads it
	 * through isPaused.
	 */
	boolean paused = false;
	private Handler messageHandler = new DownloadMessageHandler(this);
	
	public DownloadService() {
		super("DownloadService");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		registerReceiver();
	}

	public void registerReceiver() {
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		receiver = new DownloadReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("GO.From.Activity");

		localBroadcastManager.registerReceiver(receiver, filter);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDownloadStart(DownloadInfo downloadInfo) {
		// Status tags: 272 progress, 273 paused, 274 finished, 276 error. They go in the same TAG
		// extra that DownloadReceiver reads for an incoming 273.
		broadcastStatus(downloadInfo, 272);
	}

	@Override
	public void onDownloadFinished(DownloadInfo downloadInfo) {
		broadcastStatus(downloadInfo, 274);
	}

	@Override
	public void onDownloadError(DownloadInfo downloadInfo, int what) {
		// Posting to messageHandler shows the toast on the thread that built the handler, not on
		// the download thread.
		messageHandler.sendEmptyMessage(what);
		broadcastStatus(downloadInfo, 276);
	}

	@Override
	public void onDownloadPaused(DownloadInfo downloadInfo) {
		broadcastStatus(downloadInfo, 273);
	}

	@Override
	public void onDownloadResumed(DownloadInfo downloadInfo) {
		// Clears any earlier pause so that each transfer starts unpaused.
		paused = false;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Each request must carry a Serializable DownloadInfo under the "downloadInfo" extra.
		DownloadHelper.download(this, (DownloadInfo) intent.getExtras().get("downloadInfo"));

		try {
			// After each download the worker waits one second before handling the next queued
			// intent.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean isPaused() {
		return paused;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate.
		localBroadcastManager.unregisterReceiver(receiver);
	}

	/**
	 * 发送下载状态广播
	 */
	public void broadcastStatus(DownloadInfo downloadInfo, int status) {
		Bundle bundle = new Bundle();
		// Listeners read the DownloadInfo under the key "courseInfoList" and the status under
		// "TAG".
		bundle.putSerializable("courseInfoList", downloadInfo);
		Intent intent = new Intent();
		intent.setAction("LONG_OPERATION_ACTION");
		intent.putExtras(bundle);
		intent.putExtra("TAG", status);
		this.localBroadcastManager.sendBroadcast(intent);
	}
}
