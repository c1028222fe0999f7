/*
 * Creates one Downloader on the first call and returns that same instance on every later call.
 */
package com.cn.daldedor.utils.download;

import android.content.Context;

public class DownloadService {
	private static Downloader downloader;

	public static Downloader getDownloader(Context context) {
		if (downloader == null) {
			downloader = new Downloader();
		}
		return downloader;
	}
}
