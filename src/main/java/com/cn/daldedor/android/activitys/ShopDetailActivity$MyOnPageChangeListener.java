/*
 * Slides the tab indicator under the shop page's three tabs when the outer ViewPager changes page,
 * and marks the matching tab label selected. The animation starts at the x position of the
 * previously selected tab, read from the activity's currentTab, and ends at the new one. It also
 * schedules a delayed handler message for each page so the activity can load that page's data.
 */
package com.cn.daldedor.android.activitys;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ShopDetailActivity$MyOnPageChangeListener implements
		ViewPager.OnPageChangeListener {
	
	final ShopDetailActivity shopActivity;
    int indicatorOffset;
    int indicatorOffsetDouble;
	
	public ShopDetailActivity$MyOnPageChangeListener(ShopDetailActivity activity) {
		shopActivity = activity;
		// One tab spans bannerWidth plus an inset of headerOffset on each side, so this is the x
		// of the second tab. For example, bannerWidth 200 and headerOffset 20 give 240, which puts
		// the third tab at 480.
		indicatorOffset = activity.headerOffset * 2 + activity.bannerWidth;
        indicatorOffsetDouble = indicatorOffset * 2;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		Animation animation = null;
		switch (position) {
		case 0:
			if (shopActivity.currentTab == 1) {
				animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
			} else if (shopActivity.currentTab == 2) {
				animation = new TranslateAnimation(indicatorOffsetDouble,
						0, 0, 0);
			}
			// Codes 2, 3 and 4 match the case labels of ShopDetailActivity.loadTabData, and the
			// 500 ms delay is longer than the 300 ms slide.
			shopActivity.uiHandler.sendEmptyMessageDelayed(2, 500);
			shopActivity.tabInfo.setSelected(true);
			shopActivity.tabGoods.setSelected(false);
			shopActivity.tabAssess.setSelected(false);
			break;
		case 1:
			if (shopActivity.currentTab == 0) {
				animation = new TranslateAnimation(shopActivity.headerOffset,
						indicatorOffset, 0, 0);
			} else if (shopActivity.currentTab == 2) {
				animation = new TranslateAnimation(indicatorOffsetDouble,
						indicatorOffset, 0, 0);
			}
			shopActivity.uiHandler.sendEmptyMessageDelayed(3, 500);
			shopActivity.tabInfo.setSelected(false);
			shopActivity.tabGoods.setSelected(true);
			shopActivity.tabAssess.setSelected(false);
			break;
		case 2:
			if (shopActivity.currentTab == 0) {
				animation = new TranslateAnimation(shopActivity.headerOffset,
						indicatorOffsetDouble, 0, 0);
			} else if (shopActivity.currentTab == 1) {
				animation = new TranslateAnimation(indicatorOffset,
						indicatorOffsetDouble, 0, 0);
			}
			shopActivity.uiHandler.sendEmptyMessageDelayed(4, 500);
			shopActivity.tabInfo.setSelected(false);
			shopActivity.tabGoods.setSelected(false);
			shopActivity.tabAssess.setSelected(true);
			break;
		default:
			break;
		}
		// Updated only after the switch, because each branch reads the previous value to choose
		// where the animation starts.
		shopActivity.currentTab = position;
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(300);
		shopActivity.headerImage.startAnimation(animation);
	}

}
