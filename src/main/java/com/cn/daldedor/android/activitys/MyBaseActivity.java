/*
 * Base for the app's screens that maps the parent activity's setup hooks onto four abstract steps:
 * layout id, view lookup, data loading and listener setup. It also gives subclasses shared
 * preferences, a loading dialog and an opt-in way to take over the back key.
 */
package com.cn.daldedor.android.activitys;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.view.KeyEvent;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.views.WaitDialog;
import com.brinevik.android.activity.YTBaseActivity;

/**
 * 基础Activity
 */
public abstract class MyBaseActivity extends YTBaseActivity {
	protected Resources resources;
	protected Application application = null;
	public SharedPreferences preferences = null;
	public Editor preferencesEditor = null;
	public WaitDialog waitDialog = null;

	@Override
	protected int getContentLayout() {
		return getLayoutId();
	}

	@Override
	protected void initAction() {
		initListeners();
	}

	@Override
	protected void initData() {
		// Preferences are opened before loadData, so subclasses can use them there. Resources and
		// waitDialog are set only after loadData returns and are still null inside it.
		preferences = this.getSharedPreferences(AppConfig.defaultCityKey,
				Activity.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		application = getApplication();
		loadData();
		resources = activity.getResources();
		waitDialog = new WaitDialog(activity);
		waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		waitDialog.setLoadingText("正在加载数据，请稍候...");
		waitDialog.setIndeterminate(false);
	}

	@Override
	protected void initGui() {
		initViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 888 is passed on to this page's caller and this page finishes, so a chain of
		// pages opened for a result closes together.
		if (resultCode == 888) {
			setResult(888, data);
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public abstract int getLayoutId();

	public abstract void initViews();

	public abstract void loadData();

	public abstract void initListeners();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBack()) {
			this.onBackIntercepted();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public abstract boolean shouldInterceptBack();

	public abstract void onBackIntercepted();

}
