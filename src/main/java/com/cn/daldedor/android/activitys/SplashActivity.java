/*
 * Splash screen: loadData records whether the guide page was seen, reads the package version into
 * AppConfig.versionName and starts two background jobs, a SplashDelayThread and a version check
 * posted to a handler on its own HandlerThread. initListeners schedules message 0 on splashHandler
 * after four seconds. cancelPendingRequests uses network state and the firstLaunch and requesting
 * flags to decide whether to cancel HTTP requests tied to this activity. Back during the splash
 * ends the whole process, and onDestroy stops the version thread.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.indexs.IndexAdPageVo;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTAsyncHttpClient;

import java.util.ArrayList;

public class SplashActivity extends MyBaseActivity {
	private ImageView splashImage;
	public Intent launchIntent;
	private final int whatInit = 0;

	/**
	 * Delay in ms before message whatInit reaches splashHandler.
	 */
	private final long splashDuration = 4000;

	/**
	 * loadData overwrites this with AppConfig.versionName, which loadVersionName fills with the
	 * package version name. The call must come before that read.
	 */
	String versionName = AppConfig.appVersion;
	Message message = new Message();
	YTAsyncHttpClient httpClient = null;

	private ArrayList<IndexAdPageVo> adPages = new ArrayList<IndexAdPageVo>();
	private ArrayList<IndexAdPageVo> cachedAdPages = new ArrayList<IndexAdPageVo>();
	private ArrayList<String> imageUrls = new ArrayList<String>();
	private String adUrl = "";
	private String adPath = "";
	/**
	 * With firstLaunch set, cancelPendingRequests cancels only while requesting is false.
	 */
	boolean firstLaunch = false;
	// 请求延时判断标记，延时产生的请求若未产生则取消
	private boolean requesting = false;

	/**
	 * Background looper for VersionCheckHandler; quit in onDestroy.
	 */
	private HandlerThread loadVersionThread;

	// 自定义Handler
	Handler splashHandler = new SplashHandler(this);

	Handler versionHandler = new SplashDefaultHandler(this);

	@Override
	public void loadData() {
		Intent intent = getIntent();

		// Storing "1" marks the guide page as seen; any other value leaves the preference
		// untouched.
		if (intent.hasExtra("indexpage")){
			if ("1".equals(intent.getStringExtra("indexpage"))) {
				Logs.e("已记录引导页", "----");
				preferencesEditor.putString("indexpage", "1");
				preferencesEditor.commit();
			}
		} 
		
		// activity must be set before it is passed to getClient and later used by
		// cancelPendingRequests.
		activity = this;

		httpClient = HttpClientManager.getClient(activity);

		// 获取版本信息
		loadVersionName();
		versionName = AppConfig.versionName;

		// 开启后台任务
		this.startBackgroundTasks();
	}

	@Override
	public void initViews() {
		splashImage = (ImageView) findViewById(R.id.iv_splash);
	}

	@Override
	public int getLayoutId() {
		return R.layout.splash_view;
	}


	@Override
	public void initListeners() {
		Message msg = new Message();
		msg.what = whatInit;
		// The handler receives what 0 after splashDuration, 4000 ms.
		splashHandler.sendMessageDelayed(msg, splashDuration);

	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	private void loadVersionName() {
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			// If the package lookup fails, AppConfig.versionName keeps whatever value it already
			// had.
			AppConfig.versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back on the splash kills the process instead of returning to a previous screen.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {

				Logs.e("splash后退", "---");
				finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		}

		return super.onKeyDown(keyCode, event);
	}


	public void onVersionLoaded(String result) {
	}

	public void cancelPendingRequests() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network nothing is cancelled.
		if (netInfo != null) {
			if (!firstLaunch) {
				httpClient.cancelRequests(activity);
			} else {
				if (!requesting) {
					// 延时发出的请求可以取消
					httpClient.cancelRequests(activity);
				}
			}
		}
	}

	public void startBackgroundTasks() {
		Message msg = new Message();
		msg.what = 1;
		SplashDelayThread splashDelayThread = new SplashDelayThread(this);
		splashDelayThread.start();
		Logs.d("222222222", "------------");

		loadVersionThread = new HandlerThread("LoadVersionThread");
		// The thread must be started before getLooper, which returns null for a thread that is not
		// running.
		loadVersionThread.start();

		VersionCheckHandler versionCheckHandler = new VersionCheckHandler(this,
				loadVersionThread.getLooper());
		// obtainMessage sets the handler as target, so sendToTarget delivers an empty message
		// (what 0) on the background thread.
		Message versionMessage = versionCheckHandler.obtainMessage();
		versionMessage.sendToTarget();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadVersionThread != null) {
			// quit drops pending messages; clearing the field keeps a second call from quitting
			// again.
			loadVersionThread.quit();
			loadVersionThread = null;
		}
	}

}
