/*
 * Pager adapter over prepared page views, where every page layout contains an index_item_btn
 * button. The button is visible only on the last page, and only when showSubmit is true. Its click
 * goes to MenuSplashListener when showSubmit is true and to MenuCloseListener otherwise. Pages are
 * added on instantiation and removed on destroy, with each view serving as its own key.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.views.WaitDialog;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.List;

public class MenuPicAdapter extends PagerAdapter {

	Context context;
	public List<View> pages = null; // view的集合，这里的view是自定义的view
	private int pageCount;
	private ArrayList<String> labels;
	private ArrayList<String> tags;
	private WaitDialog waitDialog = null;
	private boolean showSubmit = true;//是否在最后一页显示按钮
	public MenuPicAdapter(Context context, List<View> pages) {
		this.pages = pages;
		// pageCount is a snapshot of the size taken at construction; getCount reads pages.size()
		// instead, so the count follows later changes to the list.
		pageCount = pages.size();
		this.context = context;
		labels = null;
		tags = null;
	}
	
	/**
	 * The two-argument constructor runs first, so showSubmit starts as true and is then
	 * overwritten with the given flag.
	 */
	public MenuPicAdapter(Context context, List<View> pages,boolean ifShowSubmit) {
		this(context, pages);
		this.showSubmit = ifShowSubmit;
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

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 这里只负责添加view到container中，实例化view的操作交给自定义的类来做
		final View contentView = pages.get(position);
		Logs.d("\u6211\u8c03\u7528\u4e86instantiateItem", "\u7b2c" + position + "\u4f4d");
		// Every page view must contain this button; on a page without it, start is null and the
		// next call throws.
		Button start = (Button) contentView.findViewById(R.id.index_item_btn);
		// Example with three pages and showSubmit true: only position 2 shows the button. With
		// showSubmit false, no page shows it.
		if(position == pages.size()-1 && showSubmit){
			start.setVisibility(View.VISIBLE);
		}else{
			start.setVisibility(View.GONE);
		}
		
		// A listener is attached on every page, including pages where the button is hidden.
		if(showSubmit){
			start.setOnClickListener(new MenuSplashListener(this));
		}else{
			start.setOnClickListener(new MenuCloseListener(this));
		}
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}


	
	

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;

	}

}
