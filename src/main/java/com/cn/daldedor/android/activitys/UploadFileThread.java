/*
 * Uploads a file on a background thread: it builds the upload URL from the "MZM_URL_upload" entry
 * with AppConfig.tokenId appended and hands it, with an empty parameter map and the file path, to
 * an AvatarUploader that is given the activity's handler.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.activitys.selectavatar.AvatarUploader;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.brinevik.logs.Logs;

import java.util.HashMap;

class UploadFileThread extends Thread {
	final MainFragmentActivity activity;
	private final String filePath;

	UploadFileThread(MainFragmentActivity mainFragmentActivity,String filePath) {
		this.activity=mainFragmentActivity;
		this.filePath=filePath;
	}

	@Override
	public void run() {
		super.run();
		AvatarUploader uploader = new AvatarUploader(activity,
				activity.handler, activity);
		HashMap<String, String> params = new HashMap<String, String>();
		String url = UrlConfig.buildUrl("MZM_URL_upload");
		try {
			// The token is concatenated with no separator, so the base URL must end where the
			// token belongs.
			url += AppConfig.tokenId;
		} catch (Exception e) {
			e.printStackTrace();
			url += AppConfig.tokenId;
		}
		Logs.e("updatefile" + AppConfig.tokenId, "" + url);
		uploader.uploadAvatar(url, params, filePath);
	}
}
