/*
 * Serves a fixed list of prebuilt views as ViewPager pages, one page per list entry, at the same
 * index it has in the list. When clickEnabled is set, each page gets a SplashClickListener on
 * instantiation, which uses this adapter's context to move to SplashActivity.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager适配器
 *
 */
public class InfiniteViewPagerAdapter extends PagerAdapter {
	private List<View> views;
	/**
	 * Package-private so SplashClickListener can start an activity and finish the screen through
	 * it.
	 */
	Context context;
	private boolean clickEnabled = false;
	
	public InfiniteViewPagerAdapter(Context mContext,List<View> mPagers,boolean clickEnabled) {
		super();
		this.context = mContext;
		this.views = mPagers;
		this.clickEnabled = clickEnabled;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With no views there is no page to add, so the container itself is returned.
		if(views.size() == 0) return container;
		
		View child = views.get(position);
		// A view can still sit in a pager from an earlier instantiation; it is detached first
		// because addView rejects a child that already has a parent.
		if(views.get(position).getParent() != null) {
			((ViewPager)views.get(position).getParent()).removeView(views.get(position));
		}
		((ViewPager) container).addView(views.get(position), 0);
		if(clickEnabled)
			child.setOnClickListener(new SplashClickListener(this));
		Object temp = views.get(position);
		return temp;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Pages are matched by identity, because instantiateItem returns the page view itself as
		// the key.
		return arg0 == arg1;
	}

}
