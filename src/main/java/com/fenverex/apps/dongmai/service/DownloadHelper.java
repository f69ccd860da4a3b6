/*
 * Performs one resumable download for DownloadService on the calling thread. It first requires a
 * network connection and at least 50 MB of free storage. It then checks for the final file
 * (treated as done) or a ".download" temp file, whose length becomes the Range start. The response
 * body is streamed into the temp file, with DownloadListener callbacks after every chunk and a
 * PauseCheck test to stop early. Only a complete read renames the temp file to the final path;
 * failures are reported as numeric codes that DownloadMessageHandler shows as toasts.
 */
package com.fenverex.apps.dongmai.service;

import android.annotation.SuppressLint;

import com.fenverex.apps.dongmai.model.DownloadInfo;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 *  下载工具类 
 */
public class DownloadHelper {
    
	/**
	 * Ten connections per route and in total, 10-second timeouts, an 8192-byte socket buffer and
	 * 10240-byte read chunks.
	 */
	private static final int MAX_CONNECTIONS = 10;
	private static final int TIMEOUT_LIMIT_MS = 10000;
	private static final int BUFFER_SIZE_BYTES = 8192;
	private static final int READ_BUFFER_SIZE = 10 * 1024;
	private static int maxConnectionsPerRoute = MAX_CONNECTIONS;
	private static int timeoutMs = TIMEOUT_LIMIT_MS;
	private static final String LOG_TAG = DownloadHelper.class
			.getSimpleName();

	/**
	 * Implemented by DownloadService. It is checked after each chunk, so a pause takes effect
	 * within one read of at most 10240 bytes.
	 */
	interface PauseCheck {
		public boolean isPaused();
	}
    
	@SuppressLint("NewApi")
	public static void download(DownloadService service,
			DownloadInfo downloadInfo) {

		// A null info returns without any callback, so listeners receive no status.
		if (downloadInfo == null) {
			return;
		}
		// 网络是否打开
		boolean network = NetworkUtils.isNetworkAvailable(service);
		if (!network) {
			// DownloadMessageHandler shows 278 as a network-error toast; onDownloadError also
			// broadcasts status 276.
			service.onDownloadError(downloadInfo, 278);
			return;
		}

		// SD卡存储是否够50M
		long availableSize = StorageUtils.getAvailableStorageSize() / 1024
				/ 1024;
		// Bytes are divided by 1024 twice with truncation, so 52428799 bytes gives 49 MB and fails
		// the check below.
		LogUtil.info("", LOG_TAG + " SD的存储空间：" + availableSize);
		if (availableSize < 50) {
			// DownloadMessageHandler shows 10000 as an out-of-storage toast.
			service.onDownloadError(downloadInfo, 10000);
			return;
		}

		long startBytesLong = 0; // 下载起始地址
		boolean isResume = false; // 文件已存在，需要断点继续
		DefaultHttpClient client = null;
		InputStream is = null;
		FileOutputStream fos = null;
		String filePath = StorageUtils.getVideoCachePath(downloadInfo
				.getFileName());
		File file = new File(filePath);
		// The final file appears only through the rename below, so its existence counts as a
		// finished download and no request is sent.
		if (file.exists()) {// 文件已经下载完成
			service.onDownloadFinished(downloadInfo);
			return;
		} else {// 文件没下载完成
			// The temp file is the final path plus ".download" and sits in the same folder.
			String tempFileUrl = filePath + ".download";
			File tmpFile = new File(tempFileUrl);
			File tmpFileParentFile = tmpFile.getParentFile();
			if (tmpFileParentFile != null) {
				if (!tmpFileParentFile.exists()) {
					tmpFileParentFile.mkdirs();
					// Read, write and execute are granted to everyone (ownerOnly false), and only
					// on a folder created here.
					tmpFileParentFile.setExecutable(true, false);
					tmpFileParentFile.setReadable(true, false);
					tmpFileParentFile.setWritable(true, false);
				}
			}

			if (tmpFile.exists()) {
				// The resume offset is the temp file's length, e.g. 3000000 bytes on disk gives
				// the header "bytes=3000000-".
				startBytesLong = tmpFile.length();
			}
			HttpParams httpParams = new BasicHttpParams();

			// timeoutMs is used for three waits: getting a pooled connection, reading from the
			// socket and connecting.
			ConnManagerParams.setTimeout(httpParams, timeoutMs);
			ConnManagerParams
					.setMaxConnectionsPerRoute(httpParams,
							new ConnPerRouteBean(maxConnectionsPerRoute));
			ConnManagerParams.setMaxTotalConnections(httpParams,
					MAX_CONNECTIONS);
			HttpConnectionParams.setSoTimeout(httpParams, timeoutMs);
			HttpConnectionParams.setConnectionTimeout(httpParams, timeoutMs);
			HttpConnectionParams.setTcpNoDelay(httpParams, true);
			HttpConnectionParams.setSocketBufferSize(httpParams,
					BUFFER_SIZE_BYTES);
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);

			// Register http and https scheme
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", SSLSocketFactory
					.getSocketFactory(), 443));

			// A new connection manager is built on every call and shut down in the finally block.
			ClientConnectionManager cm = new ThreadSafeClientConnManager(
					httpParams, schemeRegistry);

			HttpGet httpGet = new HttpGet(downloadInfo.getFileUrl());
			if (startBytesLong > 0) {
				// 设置断点续传的位置
				httpGet.addHeader("Range", "bytes=" + startBytesLong + "-");
			}

			client = new DefaultHttpClient(cm, httpParams);

			try {
				HttpResponse response = client.execute(httpGet);
				int status = response.getStatusLine().getStatusCode();
				LogUtil.info("", LOG_TAG + " statusCode = " + status);
				// 200 carries the whole body; 206 carries only the requested range.
				if (status == 200 || status == 206) {
					// 检查是否支持断点续传，若不支持，无论HTTP响应码是什么，都是从头开始的。
					if (status == 206) {
						// On 200 the server ignored the Range, so isResume stays false and the
						// temp file is rewritten from the start.
						isResume = true;
					}
					// This is the Content-Length of this response only, and -1 when it is unknown.
					long remoteSize = response.getEntity()
							.getContentLength();
					LogUtil.info("", "old remoteSize = "
							+ remoteSize);
					
					if (isResume) {
						// For 206 the total is the remaining bytes plus those already on disk,
						// e.g. 7000000 + 3000000 = 10000000.
						remoteSize += startBytesLong;
					}					
					
					LogUtil.info("", "new remoteSize = "
									+ remoteSize);
					is = response.getEntity().getContent();
					// Content-Encoding
					Header contentEncode = response
							.getFirstHeader(HTTP.CONTENT_ENCODING);
					if (contentEncode != null) {
						String encode = contentEncode.getValue();
						// Gzip bodies are decompressed, so later byte counts measure decoded data
						// rather than Content-Length.
						if (encode.equalsIgnoreCase("gzip")) {
							GZIPInputStream gzipInputStream = new GZIPInputStream(
									is);
							is = gzipInputStream;
						}
					}
					// Appends only when resuming, so a 200 response overwrites any old temp data.
					fos = new FileOutputStream(tmpFile, isResume);
					final byte[] bytes = new byte[READ_BUFFER_SIZE];
					int len = 0;
					long allReadLen = startBytesLong;
					int currentProgress = 0;
					downloadInfo.setFileSize(remoteSize);
					// onDownloadResumed clears the service's paused flag, so a pause request that
					// arrived before the body started is dropped.
					service.onDownloadResumed(downloadInfo);
					while ((len = is.read(bytes)) != -1) {
						fos.write(bytes, 0, len);
						fos.flush();
						allReadLen += len;
						// Progress is a percent capped at 100, or 0 when the size is unknown; e.g.
						// 5000000 of 10000000 gives 50. 100 * allReadLen is computed in long, so
						// it does not overflow int.
						currentProgress = remoteSize > 0 ? (int) Math.min(100,
								100 * allReadLen / remoteSize) : 0;
						downloadInfo.setFileSize(remoteSize);
						downloadInfo.setCurrentBytes(allReadLen);
						downloadInfo.setFilePorgress(currentProgress);
						// Called after every chunk, so it serves as a progress event carrying the
						// updated info.
						service.onDownloadStart(downloadInfo);
						// A pause leaves the temp file in place, and its length becomes the Range
						// start on the next request.
						if (service.isPaused()) {
							service.onDownloadPaused(downloadInfo);
							break;
						}
						if (!tmpFile.exists()) {
							// 275 is reported when the temp file disappeared during the transfer;
							// DownloadMessageHandler shows it as "file deleted".
							service.onDownloadError(downloadInfo, 275);
							break;
						}
					}

					// Completion needs three things: end of stream, all expected bytes, and the
					// temp file still present. The byte check is skipped for gzip because decoded
					// sizes differ. A break for pause or error leaves len at a chunk length, not
					// -1.
					if (len == -1
							&& (allReadLen >= remoteSize || is instanceof GZIPInputStream)
							&& tmpFile.exists()) {
						// After the rename the final file exists, which the earlier exists check
						// treats as finished.
						tmpFile.renameTo(new File(filePath));
						service.onDownloadFinished(downloadInfo);
					}

				} else {
					// Any other status, such as 404 or 416, is reported as 279.
					service.onDownloadError(downloadInfo, 279);
				}
			} catch (Exception e) {
				LogUtil.error(
						"download--->e", e.toString());
				// Any exception, including read errors mid-stream, is reported as 279, and the
				// temp file stays for a later resume.
				service.onDownloadError(downloadInfo, 279);
			} finally {
				// Releases the pooled connections; the streams are closed separately below.
				client.getConnectionManager().shutdown();
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
						LogUtil.error("", e.toString());
					}
				}
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
						LogUtil.error("", e.toString());
					}
				}
			}

		}
	}
}
