/*
 * Downloads an app update APK in the background and then opens the system installer for it.
 * onStartCommand reads a CheckVersionBean from the Intent and hands DownloadApkRunnable to a
 * thread pool. The runnable writes the paths, progress text and notification views held in this
 * service's package-private fields. DownloadApkHandler receives the runnable's messages on the
 * main thread and either shows a toast or cancels the notification and installs. The notification
 * is built in onCreate, so it exists before any download runs.
 */
package com.fenverex.apps.dongmai.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CheckVersionBean;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;

import java.io.File;

public class DownloadApkFileService extends Service{
	
	/**
	 * 10 * 5 * 1024 = 51200 bytes per read call.
	 */
	static final int BUFFER_SIZE = 10 * 5 * 1024; // 50KB

	/**
	 * Message codes in Message.what, shared by DownloadApkRunnable (sender) and DownloadApkHandler
	 * (receiver).
	 */
	static final int MSG_NO_SDCARD = 0;
	private static final int MSG_PROGRESS = 1;
	static final int MSG_INSTALL = 2;
	
	// 是否取消下载
	boolean cancelled;
	// 进度
	int progress;
	// 总文件大小
	String totalSizeText;	
	// 已下载文件大小
	String downloadedSizeText;
	// 下载目录及文件路径
	String saveDir = "";
	/**
	 * apkPath and tmpPath stay empty until the runnable finds mounted external storage.
	 */
	String apkPath = "";
	String tmpPath = "";
	// 通知
	NotificationManager notificationManager;	
	/**
	 * The same id is used to update the progress notification and to cancel it once the APK is
	 * ready.
	 */
	int NOTIFY_ID = 1001;	// 通知ID
	Notification notification;	
	RemoteViews remoteViews;
	// Handle
	Handler handler = new DownloadApkHandler(this);
	// 下载新版本的相关信息
	CheckVersionBean checkVersionBean;
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	public void onCreate(){
		this.initNotification();
	}
	
	
	private void initNotification() {
		// 创建通知对象
		notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
		notification = new Notification();
		notification.icon = R.drawable.logo;
		notification.tickerText = getResources().getString(R.string.layout_check_version_download_apk_notice_title_name);		
		notification.defaults = Notification.DEFAULT_LIGHTS;
		
		// 设置下载进度的视图
		remoteViews = new RemoteViews(this.getPackageName(), R.layout.layout_download_apk_file_notification_view);
		// The notification shows remoteViews. The runnable later changes the text and progress bar
		// inside remoteViews and reposts this same notification object with notify.
		notification.contentView = remoteViews;
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		if(intent != null){
			// A restarted service may receive a null intent. In that case the bean from an earlier
			// start is kept, if there was one.
			checkVersionBean = (CheckVersionBean) intent.getSerializableExtra("checkVersionBean");
		}
		// Without version info there is no URL or version to download, so this start is stopped
		// and is not redelivered.
		if(checkVersionBean == null){
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		
		// Every accepted start submits the same downloadTask instance to the shared pool.
		ThreadPoolManager.getInstance().execute(downloadTask);
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 *  下载apk线程 
	 */
	private Runnable downloadTask = new DownloadApkRunnable(this);

	/**
	 * 安装新版本apk
	 */
	final void installApk() {
		// Returns quietly when the APK is missing, for example when the rename from the temp file
		// failed.
		File apkfile = new File(apkPath);
		if (!apkfile.exists()) {
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
		this.getApplicationContext().startActivity(intent);
	}
	
	public void onDestroy(){
		super.onDestroy();
		this.stopSelf();
	}
}
