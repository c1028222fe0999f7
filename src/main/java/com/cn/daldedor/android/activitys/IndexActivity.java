/*
 * First-run guide with three swipeable pages and a row of dots that marks the current page.
 * onCreate reads the "indexpage" flag from the preferences file named by AppConfig.defaultCityKey.
 * When the flag is not "1" it builds the pager and dots; when it is "1", onResume forwards to
 * SplashActivity instead. The guide images go through the shared static AppConfig.drawableCache,
 * which onDestroy empties. onPageSelected keeps the dot images in step with the visible page.
 */
package com.cn.daldedor.android.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.MenuPicAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

import java.util.ArrayList;

public class IndexActivity extends Activity implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;

	/**
	 * This starts out empty, so onPageSelected loops zero times if initPages never ran; initPages
	 * replaces it with the three built pages.
	 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	private LinearLayout dotContainer;// dots container
	private Drawable selectedDot;// 焦点
	private Drawable unselectedDot;// 非焦点
	/**
	 * The dot at index i stands for page i, the same indexing onPageSelected relies on.
	 */
	private ArrayList<View> dotViews;

	protected SharedPreferences prefs = null;
	protected SharedPreferences.Editor prefsEditor = null;
	/**
	 * "1" means the guide has already been seen; an empty value means it should be shown.
	 */
	private String indexPage = "";

	Handler handler = new IndexHandler(this);

	private void initViews() {

		dotContainer = (LinearLayout) findViewById(R.id.index_layout_dots);
		viewPager = (ViewPager) findViewById(R.id.index_page_viewer);
	}// 初始化相关view

	/**
	 * 把view添加到viewPage当中，viewPage就会展示了，dots
	 * container也添加小圆点对应每个view，然后设置监听器，每当划动一页，都会调用onPageSelected函数
	 */

	private void initPages() {

		// Both dot drawables are kept as fields, because initDots and onPageSelected swap between
		// them.
		selectedDot = getResources().getDrawable(R.drawable.aindex);
		unselectedDot = getResources().getDrawable(R.drawable.aindex_unpick);

		Drawable d1 = getResources().getDrawable(R.drawable.splash_guid_1);
		Drawable d2 = getResources().getDrawable(R.drawable.splash_guid_2);
		Drawable d3 = getResources().getDrawable(R.drawable.splash_guid_3);

		// 将drawable添加到共享的drawableCache中
		AppConfig.drawableCache.add(0, d1);
		// The inserts at indexes 0, 1 and 2 place the three images in order, ahead of anything
		// already in the list, so the get(0..2) calls below return them.
		AppConfig.drawableCache.add(1, d2);
		AppConfig.drawableCache.add(2, d3);

		if (AppConfig.drawableCache != null) {
			pageViews = new ArrayList<View>();
			// 给每一个Drawable生成一个View，即一页
			LayoutInflater inflater = getLayoutInflater();
			View view1 = inflater.inflate(R.layout.guid_page, null);
			// 自定义的xml布局，里面有一个imageview和一个button
			view1.setBackgroundResource(R.drawable.guid_bg_1);
			((ImageView) view1.findViewById(R.id.guid_imageview_img))
					.setImageDrawable(AppConfig.drawableCache.get(0));
			// This button belongs to the first page only.
			Button button = (Button) view1.findViewById(R.id.index_item_btn);
			button.setVisibility(View.VISIBLE);
			View view2 = inflater.inflate(R.layout.guid_page, null);
			view2.setBackgroundResource(R.drawable.guid_bg_2);
			((ImageView) view2.findViewById(R.id.guid_imageview_img))
					.setImageDrawable(AppConfig.drawableCache.get(1));
			button.setVisibility(View.VISIBLE);
			View view3 = inflater.inflate(R.layout.guid_page, null);
			view3.setBackgroundResource(R.drawable.guid_bg_3);
			((ImageView) view3.findViewById(R.id.guid_imageview_img))
					.setImageDrawable(AppConfig.drawableCache.get(2));
			button.setVisibility(View.VISIBLE);
			pageViews.add(view1);
			pageViews.add(view2);
			pageViews.add(view3);
			MenuPicAdapter mypagerAdapter = new MenuPicAdapter(this,
					pageViews, true);
			viewPager.setAdapter(mypagerAdapter);
			// set dots
			initDots();
		}
	}

	/**
	 * 初始化小圆点
	 */

	private void initDots() {
		// set dot views
		dotViews = new ArrayList<View>();
		// One dot per page, and only dot 0 starts selected, matching the pager's first page. With
		// three pages that gives one selected dot and two unselected.
		for (int i = 0; i < pageViews.size(); i++) {
			ImageView imageView = new ImageView(this);
			if (i == 0) {
				imageView.setImageDrawable(selectedDot);
			} else {
				imageView.setImageDrawable(unselectedDot);
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are in raw pixels, so the dot spacing changes with screen density.
			params.setMargins(10, 10, 10, 10);
			imageView.setLayoutParams(params);

			dotContainer.addView(imageView);
			dotViews.add(imageView);
		}
	}

	private void initPageListener() {
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences(AppConfig.defaultCityKey, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		indexPage = prefs.getString("indexpage","");
		Logs.e("history", indexPage+"");
		// When the flag is "1" no layout is set here, because onResume leaves at once for the
		// splash screen.
		if (!"1".equals(indexPage)) {
			setContentView(R.layout.index_view);
			initViews();
			initPages();
			initPageListener();
		}
	}

	@Override
	protected void onDestroy() {
		// Emptying the shared cache means the next initPages call adds its three images to an
		// empty list.
		AppConfig.drawableCache.clear();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 捕捉返回键
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			// After finish, the process is killed and the VM exits, so back closes the whole app
			// rather than just this screen.
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// change dots selected view
		for (int i = 0; i < pageViews.size(); i++) {

			// arg0 is the index of the newly shown page. For example, swiping to page 2 gives dot
			// 2 the selected image and dots 0 and 1 the unselected one.
			if (i == arg0) {
				((ImageView) dotViews.get(i)).setImageDrawable(selectedDot);
			} else {
				((ImageView) dotViews.get(i)).setImageDrawable(unselectedDot);
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		//如果第一次使用过了本APP
		if ("1".equals(indexPage)) {
			// finish() after the start means back from the splash screen does not come back here.
			Intent intent = new Intent(this, SplashActivity.class);
			overridePendingTransition(R.anim.translate_fade_out,
 					R.anim.translate_fade_in);
			startActivity(intent);
			finish();
		}
	}

}
