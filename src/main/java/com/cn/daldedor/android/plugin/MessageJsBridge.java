/*
 * Lets JavaScript in a WebView show and close a wait dialog. Methods marked @JavascriptInterface
 * are called on a WebView background thread, so both exposed methods post a task to uiHandler
 * instead of touching the dialog directly. ShowWaitTask recreates and shows the dialog, and
 * CloseWaitTask dismisses it. Those tasks read waitDialog, tag and showCount directly, which is
 * why these fields are package-private.
 */
package com.cn.daldedor.android.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.loading.LoadingView;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.android.webview.WebCallback;
import com.brinevik.android.plugin.YTBasePlugin;
import com.brinevik.logs.Logs;

public class MessageJsBridge extends YTBasePlugin implements LoadingView {

	String tag = "MsgClientJsImpl";
	WaitDialog waitDialog = null;
	private Intent intent = null;
	private SharedPreferences preferences = null;
	private AlertDialog.Builder dialogBuilder;
	private WebView webView;
	private Activity activity;
	private WebCallback webCallback;
	private String pendingKey = "";
	private String gatewayUrl = "http://203.0.113.10:8080/sim/gettn";
	private String pendingValue = "";
	/**
	 * Increased by ShowWaitTask each time it actually shows the dialog; here it is only logged.
	 */
	int showCount = 0;
	/**
	 * Created with the no-argument constructor, so posted tasks run on the looper of the thread
	 * that constructs the bridge.
	 */
	public Handler uiHandler = new Handler();

	public MessageJsBridge(WebView webView, Activity activity, final WebCallback webCallback) {

		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setCancelable(false);
		this.webCallback = webCallback;
		this.webView = webView;
		this.activity = activity;
		// Opens the private preferences file whose name is AppConfig.defaultCityKey.
		this.preferences = activity.getSharedPreferences(AppConfig.defaultCityKey, Context.MODE_PRIVATE);
		this.waitDialog = new WaitDialog(activity);
		this.waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.waitDialog.setLoadingText(activity.getResources().getString(R.string.loading));
		this.waitDialog.setIndeterminate(false);
	}

	/**
	 * Builds a new dialog with the constructor's spinner style and default loading text;
	 * ShowWaitTask calls it before each show, which drops any text set earlier.
	 */
	final void resetWaitDialog() {
		this.waitDialog = new WaitDialog(this.activity);
		this.waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.waitDialog.setLoadingText(this.activity.getResources().getString(R.string.loading));
		this.waitDialog.setIndeterminate(false);
	}

	/**
	 * Message-driven route to the same dialog: what 0 shows it and what 1 hides it.
	 */
	Handler messageHandler = new WaitDialogHandler(this);

	@JavascriptInterface
	public void closeWaitPanel() {//====页面等待窗

		Logs.e("msgjs", "closeWaitPanel--");

		// The null check runs on the JavaScript thread; the dismiss itself runs later on
		// uiHandler's thread.
		if (this.waitDialog != null) {
			this.uiHandler.post(new CloseWaitTask(this));
		}
	}

	@JavascriptInterface
	public void showWaitPanel(String loadingText) { //====页面等待窗

		Logs.e("msgjs", "showWaitPanel-A-" + this.showCount);
		this.uiHandler.post(new ShowWaitTask(this, loadingText));
	}

}
