/*
 * Checks the network when it receives any message and decides how the splash proceeds. With no
 * active network it marks the user logged out and first launch, sets a launch intent with status
 * "1" and passes the stored "adpage" value to onVersionLoaded. With an available network it posts
 * the version name to the check-version URL and leaves the outcome to VersionResponseHandler. When
 * posting throws or the network is unavailable, it sets a status "1" launch intent and message
 * code 0.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.VersionVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * 版本检测回调
 */
class VersionCheckHandler extends Handler {

	final SplashActivity activity;
	private boolean enabled = true;

	public VersionCheckHandler(SplashActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 判断网络连接状态
		Logs.d("3333333333", "------------");
		// getActiveNetworkInfo returns null when no network is active, which selects the first
		// branch.
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

		Logs.d("3-------0", "-----" + (activeNetInfo == null));

		if (activeNetInfo == null) {
			Logs.d("3------1", "------------");

			AppConfig.isLoggedIn = false;
			AppConfig.isLoggedIn = false;
			AppConfig.isFirstLaunch = true;
			activity.launchIntent = new Intent(activity, MainFragmentActivity.class);
			activity.launchIntent.putExtra("status", "1");
			// An empty string is used when no ad page has been stored.
			String adUrl = activity.preferences.getString("adpage", "");
			activity.onVersionLoaded(adUrl);
		} else {
			if (activeNetInfo.isAvailable()) {
				Logs.d("3------2", "------------");
				// 链接可用
				// 尝试连接服务器
				try {

					// firstLaunch is cleared before the request and set again by the response
					// handler.
					activity.firstLaunch = false;
					Logs.d("请求地址", UrlConfig.buildUrl("MZM_URL_CHECKVERSION") + activity.versionName);

					// 发请求;
					YTRequestParams params = new YTRequestParams(1);
					// The version name is appended directly to the built URL.
					activity.httpClient.post(UrlConfig.buildUrl("MZM_URL_CHECKVERSION") + activity.versionName,
							activity.activity, null, new VersionResponseHandler(this, VersionVo.class));
				} catch (Exception e) {
					Logs.d("TAG", "链接网络异常" + e.toString());
					AppConfig.isLoggedIn = false;
					activity.launchIntent = new Intent(activity, MainFragmentActivity.class);
					activity.launchIntent.putExtra("status", "1");
					// Only the message code is set here; this handler does not send
					// activity.message itself.
					activity.message.what = 0;
				}

			} else {
				// 链接不可用
				Logs.d("TAG", "链接网络无法判断");
				AppConfig.isLoggedIn = false;

				activity.launchIntent = new Intent(activity, MainFragmentActivity.class);
				activity.launchIntent.putExtra("status", "1");
				activity.message.what = 0;
			}
		}
	}

}
