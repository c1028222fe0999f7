/*
 * Pager adapter over a list of prepared views, one per page. Each view is added to the container
 * when its page is instantiated and removed when it is destroyed. The page view itself is the key
 * object, so isViewFromObject compares by identity. Every instantiation also sets the
 * index_page_bg drawable as the view's background.
 */
package com.cn.daldedor.android.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brinevik.logs.Logs;

import com.cn.daldedor.android.R;
import java.util.List;

/**
 * 首页览小窗口滑页面适配器
 */
public class IndexPageAdapter extends PagerAdapter {

	private Activity activity;
	/**
	 * No constructor sets pages, so the caller must assign it before the pager asks for a count;
	 * otherwise getCount throws NullPointerException.
	 */
	public List<View> pages; // view的集合，这里的view是自定义的view

	
	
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
		// 这里负责添加view到container中，实例化view的操作交给自定义的类来做
		View contentView = pages.get(position);
		Logs.d("\u6211\u8c03\u7528\u4e86instantiateItem", "\u7b2c" + position + "\u4f4d");
		// The background is set again each time a page is instantiated, replacing whatever
		// background the view had.
		contentView.setBackground(container.getResources().getDrawable(
				R.drawable.index_page_bg));
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
