/*
 * Worker run on the thread pool. It builds the update folder and file names from the target
 * version and downloads the update URL into a .tmp file, posting progress to the service's
 * notification. When the stream ends it renames .tmp to .apk and asks the handler to install it.
 * If the APK already exists it installs at once without downloading. Results return only through
 * the service's fields and handler messages; IO errors are printed and the run ends.
 */
package com.fenverex.apps.dongmai.service;

import android.os.Environment;

import com.fenverex.apps.dongmai.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

/**
 *  下载apk线程 
 */
class DownloadApkRunnable implements Runnable {
	
	final DownloadApkFileService service;
	
	DownloadApkRunnable(DownloadApkFileService service){
		this.service = service;
	}

	@Override
	public void run() {
		try {
			// Both names include the target version, so a finished APK of the same version is
			// found and reused on a later run.
			String fileName = "feilianbuke" + service.checkVersionBean.getTargetVersion() + ".apk";	
			String tmpFileName = "feilianbuke" + service.checkVersionBean.getTargetVersion() + ".tmp";
			String storageState = Environment.getExternalStorageState();
			// 判断SD卡是否已挂载
			if (storageState.equals(Environment.MEDIA_MOUNTED)) {
				// The path is external storage root/dongmai/update/, ending in a separator so file
				// names can be appended directly.
				service.saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dongmai" + File.separator + "update" + File.separator;
				File file = new File(service.saveDir);
				if (!file.exists()) {
					file.mkdirs();
				}
				
				// When storage is not mounted these keep their initial empty values, which leads
				// to the MSG_NO_SDCARD branch below.
				service.apkPath = service.saveDir + fileName;
				service.tmpPath = service.saveDir + tmpFileName;
			}				
			
			// 判断如果存在路径，执行下载apk文件
			if (service.apkPath != null && service.apkPath != "") {					
				File apkfile = new File(service.apkPath);
				if(!apkfile.exists()){
					File tmpFile = new File(service.tmpPath);
	                // The .tmp file is opened without append, so partial data from an earlier run
	                // is overwritten and the download restarts at byte 0.
	                FileOutputStream fos = new FileOutputStream(tmpFile);
	                
	                // 存储临时文件
					URL url = new URL(service.checkVersionBean.getUpdateUrl());
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					// 获取文件大小
					int fileSize = conn.getContentLength();
					InputStream is = conn.getInputStream();
					// 显示文件大小格式，两个一样，一个用于显示下载大小，一个用于显示总大小
					DecimalFormat  df = new DecimalFormat("0.00");
					// Converts bytes to MB with two decimals, e.g. 5242880 bytes gives "5.00MB".
					// getContentLength returns -1 when the size is unknown.
					service.totalSizeText = df.format((float)fileSize/1024/1024)+"MB";
					
					byte[] buffer = new byte[DownloadApkFileService.BUFFER_SIZE];
					int count = 0;
					int length = 0;
					// 读取文件的进度
					do {
						length = is.read(buffer);
						count += length;
						// 计算进度条的当前位置
						service.downloadedSizeText = df.format((float)count/1024/1024)+"MB";
						// Progress is count/fileSize*100, truncated to an int; e.g. 1048576 of
						// 5242880 bytes gives 20. The notification is updated only once progress
						// is above 0.
						service.progress = (int) (((float) count / fileSize) * 100);
						if(service.progress > 0){
							service.remoteViews.setTextViewText(R.id.update_apk_file_tv_value, service.downloadedSizeText + "/" + service.totalSizeText);
							service.remoteViews.setProgressBar(R.id.update_apk_file_progress, 100, service.progress, false);
							service.notificationManager.notify(service.NOTIFY_ID, service.notification);
						}

						// 读取完毕，把临时文件改名为apk文件
						if (length <= 0) {
							// read returns -1 at the end of the stream. Only then is the temp file
							// renamed, and install is requested only if the rename succeeded.
							if(tmpFile.renameTo(apkfile)){
								service.handler.sendEmptyMessage(DownloadApkFileService.MSG_INSTALL);
							}
							break;
						}
						// The write comes after the end-of-stream check, so a -1 length never
						// reaches write.
						fos.write(buffer, 0, length);
					} while (!service.cancelled);
					// The loop also ends when cancelled is set. The .tmp file is then left partial
					// and is overwritten on the next run.
					fos.close();
					is.close();
				}else{
					// The APK is already on disk from an earlier run, so it is installed directly.
					service.installApk();
				}						
			}else{
				// 发送消息，Toast
				service.handler.sendEmptyMessage(DownloadApkFileService.MSG_NO_SDCARD);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
}
