/*
 * Base for the app's fragments: each lifecycle override calls the YTBaseFragment version first,
 * then a subclass hook. initData opens private shared preferences and an editor, and builds the
 * wait dialog, before calling setupData, so subclasses can use these fields there.
 */
package com.cn.daldedor.android.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.listener.ProgressCallback;
import com.cn.daldedor.android.views.WaitDialog;
import com.brinevik.android.fragment.YTBaseFragment;
import com.brinevik.logs.Logs;

/**
 * Fragment基类
 */
public abstract class BasicFragment extends YTBaseFragment {

	protected ProgressCallback mainActivity;// 主Activity;
	protected SharedPreferences preferences = null;
	protected SharedPreferences.Editor editor = null;
	protected Resources resources;
	protected WaitDialog waitDialog = null;//等待转圈。。

	public abstract int getLayoutId();
	public abstract void setupViews();
	public abstract void setupActions();
	public abstract void setupData();
	
	@Override
	public int getContentLayout() {
		return getLayoutId();
	}

	/**
	 * The host is bound before setupActions runs, so subclass action code can rely on
	 * mainActivity.
	 */
	@Override
	protected void initAction() {
		super.initAction();
		bindHandler();
		setupActions();
	}
	@Override
	protected void initData() {
		super.initData();
		// The preferences file is named by AppConfig.defaultCityKey and opened in private mode;
		// the editor is created once and reused.
		preferences = activity.getSharedPreferences(AppConfig.defaultCityKey,
				Activity.MODE_PRIVATE);
		editor = preferences.edit();
		resources = activity.getResources();// 获取默认res对象
		waitDialog = new WaitDialog(activity);
		waitDialog.setProgressStyle(0);
		waitDialog.setLoadingText("正在加载数据，请稍候...");
		waitDialog.setIndeterminate(false);
		setupData();//调用自己的数据初始化
	}
	
	@Override
	protected void initView() {
		super.initView();
		setupViews();//调用自己的初始化UI的方法
	}
	
	/**
	 * 将handler绑定给主Activity
	 */
	private void bindHandler(){
		// The host activity must be a MainFragmentActivity, or this cast throws
		// ClassCastException; it is then kept only through the ProgressCallback type.
		mainActivity = (MainFragmentActivity)getActivity();
		Logs.e("已绑定handler","-----");
	}
	
	/**
	 * Does nothing in this class; subclasses may override it.
	 */
	@Override
	public void onClear() {
		
	}
}
