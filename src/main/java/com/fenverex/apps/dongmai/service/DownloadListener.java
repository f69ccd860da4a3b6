/*
 * Callbacks that DownloadHelper.download uses to report the state of one download. DownloadService
 * implements them as local broadcasts, plus a toast chosen by errorId for errors.
 */
package com.fenverex.apps.dongmai.service;

import com.fenverex.apps.dongmai.model.DownloadInfo;

/**
 *  下载接口监听
 */
public interface DownloadListener {
	/**
	 * Called after every chunk written, not only once at the start.
	 */
	public void onDownloadStart(DownloadInfo downloadInfo);
	public void onDownloadFinished(DownloadInfo downloadInfo);
	public void onDownloadError(DownloadInfo downloadInfo,
			int errorId);
	public void onDownloadPaused(DownloadInfo downloadInfo);
	public void onDownloadResumed(DownloadInfo downloadInfo);
	
}
