/*
 * Turns the numeric codes passed to DownloadService.onDownloadError into long toasts on the thread
 * that created this handler. Codes without a case show nothing. It is built in DownloadService's
 * field initializer.
 */
package com.fenverex.apps.dongmai.service;

import android.os.Handler;
import android.os.Message;

import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 *  接受服务的消息 
 */
class DownloadMessageHandler extends Handler{
	
	final DownloadService service;
	
	DownloadMessageHandler(DownloadService service){
		this.service = service;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Each case picks only the toast text; the error has already been broadcast by the
		// service.
		super.handleMessage(msg);
		switch (msg.what) {
		case 10000:
			CommonUtils.showLongToast(service.getApplication(), "存储空间不足");
			break;
		case 275:
			CommonUtils.showLongToast(service.getApplication(), "文件已删除");
			break;
		case 280:
			CommonUtils.showLongToast(service.getApplication(), "下载暂停，稍后再次尝试");
			break;
		case 278:
			CommonUtils.showLongToast(service.getApplication(), "网络连接异常，请检查网络");
			break;
		case 279:
			CommonUtils.showLongToast(service.getApplication(), "请求数据失败！请再次尝试");
			break;
		}
		
	}
}
