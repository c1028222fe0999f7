package com.brinevik.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinevik.android.activity.YTFragmentActivity;

/**
 * Fragment 基类: 创建视图时加载 getContentLayout(), 再依次调用 initView, initAction, initData
 */
public abstract class YTBaseFragment extends Fragment {

	public YTFragmentActivity activity;
	private View contentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (YTFragmentActivity) getActivity();
		contentView = inflater.inflate(getContentLayout(), container, false);
		initView();
		initAction();
		initData();
		return contentView;
	}

	public abstract int getContentLayout();

	protected void initView() {
	}

	protected void initAction() {
	}

	protected void initData() {
	}

	public abstract void onClear();

	public View findViewById(int id) {
		return contentView.findViewById(id);
	}

	/**
	 * 按键事件, 返回是否已处理
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
