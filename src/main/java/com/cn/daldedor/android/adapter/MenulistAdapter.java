/*
 * Pager adapter that shows a list of prepared views as pages. Each view is added to the container
 * when its page is instantiated and removed when it is destroyed. The view doubles as the page
 * key, so isViewFromObject compares by identity.
 */
package com.cn.daldedor.android.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brinevik.logs.Logs;

import java.util.List;

public class MenulistAdapter extends PagerAdapter {

	private Activity activity;
	private Context context;
	/**
	 * Each view may appear only once in the list, because a view that already has a parent cannot
	 * be added to the container again.
	 */
	public List<View> pages = null; // view的集合，这里的view是自定义的view
	private boolean showSubmit = true;
	public MenulistAdapter(Context context,List<View> pages) {
		this.context = context;
		// context must be an Activity, or this cast throws ClassCastException.
		this.activity = (Activity) context;
		this.pages = pages;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// 相当于listview控件adapter的一个效果，移除缓存，释放内存
		container.removeView(pages.get(position));
		Logs.d("\u6211\u8c03\u7528\u4e86destroyItem", "\u7b2c" + position + "\u4f4d");
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 这里只负责添加view到container中，实例化view的操作交给自定义的类来做
		View contentView = pages.get(position);
		Logs.d("\u6211\u8c03\u7528\u4e86instantiateItem", "\u7b2c" + position + "\u4f4d");
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;

	}

}
