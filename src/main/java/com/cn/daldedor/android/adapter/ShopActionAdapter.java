/*
 * Pager adapter that only ever uses the first three of its views. instantiateItem adds
 * pages.get(position % 3) for positions 0 to 2, and for later positions returns the matching view
 * without adding it. Removal casts the container to ViewPager.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ShopActionAdapter extends PagerAdapter {
	/**
	 * This constructor leaves pages null, so it must be assigned before getCount is called.
	 */
	public ShopActionAdapter(){
		
	}
	
	public ShopActionAdapter(List<View> pages,Context context){
		this.pages=pages;
		this.context=context;
	}
	
	public List<View> pages; // view的集合，这里的view是自定义的view
	public Context context;

	@Override
	public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pages.get(arg1));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(View arg0, int position) {
		// For example, position 4 returns pages.get(1), which was already added for position 1, so
		// it is not added a second time.
		if (position<3) {
			((ViewPager) arg0).addView(pages.get(position%3), 0);
		}
		return pages.get(position%3);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
