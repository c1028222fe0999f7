/*
 * Serves prebuilt wallet page views to a ViewPager, one page per WalletVo. Page count comes from
 * walletList while the views come from pages, so pages must hold at least as many views as
 * walletList has entries. Each instantiation tags the view with its position and logs it.
 */
package com.cn.daldedor.android.adapter.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cn.daldedor.android.entity.wallets.WalletVo;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包页面
 */
public class WalletAdapter extends PagerAdapter {

	private Context context;
	private ArrayList<WalletVo> walletList;
	public List<View> pages = null;

	public WalletAdapter(Context context, ArrayList<WalletVo> walletList,
			List<View> pages) {
		super();
		this.context = context;
		this.walletList = walletList;
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
		Logs.d("我调用了destroyItem", "第" + position + "位");
	}

	@Override
	public int getCount() {
		// A null wallet list gives zero pages.
		return walletList != null ? walletList.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and rebuilds
		// all pages.
		return POSITION_NONE;
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The tag stores the page's position for code that later reads it from the view.
		pages.get(position).setTag(position);
		Logs.d("我调用了instantiateItem", "第" + position + "位");
		// The view itself is returned as the page key, matching the identity check in
		// isViewFromObject.
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
