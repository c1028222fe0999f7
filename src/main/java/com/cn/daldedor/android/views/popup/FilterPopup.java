/*
 * An abstract PopupWindow that shows a selectable list below an anchor view. The public
 * constructor sets sort mode and calls initViews. initViews finds the list view, sets the
 * background, animation, touch interceptor and dismiss listener, then fills an adapter with the
 * given items or the default sort options. Clicks go to SortClickListener, which reports the
 * choice to handler. Subclasses implement onShown and onDismissed, and the listener classes in
 * this package read and change the package-private fields directly.
 */
package com.cn.daldedor.android.views.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.brinevik.utils.AndroidUtil;

import java.util.ArrayList;

public abstract class FilterPopup extends PopupWindow {

	private ListView categoryList;

	/**
	 * Adapter of the primary list; listeners set and read its selected position.
	 */
	SelectableItemAdapter categoryAdapter;
	
	ListView sortList;

	private ArrayList<Integer> selectedIndices;

	private String[] categories = new String[] { "美食", "酒店", "电影/KTV", "休闲娱乐",
			"旅游", "生活服务", "购物", "丽人" };
	
	private String[] sortOptions = new String[] { "智能排序(张三说这就是全部)", "好评优先", "离我最近",
		"折扣最低" };

	private View contentView;
	private ArrayList<String> items;
	private Context context;
	Activity activity;
	/**
	 * Sub-list adapter, created by CategoryClickListener on the first category click.
	 */
	SelectableItemAdapter testAdapter;
	ArrayList<String> testItems;
	private View anchorView;
	/**
	 * Receives the what 5 selection messages from the click listeners; may be null, and then no
	 * message is sent.
	 */
	Handler handler;
	/**
	 * Allows default items to be filled in when none were supplied.
	 */
	boolean useDefaults = true;
	String[] testValues = new String[]{
			"测试1",
			"测试2",
			"测试3"
	};
	private boolean isSortMode = false;
	
	private FilterPopup(View contentView, int width, int heigh, boolean focus) {
		super(contentView, width, heigh, focus);
	}
	
	public FilterPopup(View contentView, Context context,
			ArrayList<String> items, Handler handler, View anchorView) {
		this(contentView, 
				ViewGroup.LayoutParams.WRAP_CONTENT,
				AndroidUtil.dip2px(context, items.size()*25 > 45?220:45),
				true);
		this.contentView = contentView;
		this.isSortMode = true;
		this.items = items;
		this.context = context;
		// The context must be an Activity, or this cast throws ClassCastException.
		activity = (Activity) context;
		this.anchorView = anchorView;
		this.handler = handler;
		initViews();
	}
	
	

	private void initViews() {
		if (!isSortMode) {
			categoryList = (ListView) contentView
					.findViewById(R.id.channels_id);
			sortList = (ListView) contentView.findViewById(R.id.sort_id);
			setFocusable(true);
			setOutsideTouchable(true);
			setTouchInterceptor(new CategoryTouchListener(this));
			setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.dropdown_bg));
			setAnimationStyle(R.style.dropdown_anim);
			setOnDismissListener(new CategoryDismissListener(this));
			if (categoryAdapter == null) {
				if (items == null && useDefaults) {
					items = new CategoryList(this);
					int index = 0;
					// Each default category starts with its index, 0 to 7, in selectedIndices.
					selectedIndices = new ArrayList<Integer>();
					for (String str : categories) {
						items.add(str);
						selectedIndices.add(index);
						index++;
					}
				}
				categoryAdapter = new SelectableItemAdapter(context, activity,
						items, null, selectedIndices);
				categoryList.setAdapter(categoryAdapter);
				categoryList.setOnItemClickListener(new CategoryClickListener(this));
			}
		} else {
			categoryList = (ListView) contentView.findViewById(R.id.lv_thridwindow_listdata);
			setTouchable(true);
			setTouchInterceptor(new SortTouchListener(this));
			setBackgroundDrawable(activity.getResources().getDrawable(
					R.drawable.dropdown_bg));
			setAnimationStyle(R.style.dropdown_anim);
			setOnDismissListener(new SortDismissListener(this));
		}
		// Runs after either branch; if the category branch already built an adapter, this block is
		// skipped.
		if (categoryAdapter == null) {
			if (items == null && useDefaults) {
				items = new SortList(this);
				for (String str : sortOptions) {
					items.add(str);
				}
			}
			categoryAdapter = new SelectableItemAdapter(activity,activity,items,false);
			categoryList.setAdapter(categoryAdapter);
			categoryList.setOnItemClickListener(new SortClickListener(this));
		}
	}

	public abstract void onShown();
	/**
	 * model 1 targets the primary adapter; any other value targets the sub-list adapter, if it
	 * exists.
	 */
	public void selectItem(int model,int index){
		if (model == 1) {
			if (categoryAdapter!=null) {
				categoryAdapter.setSelectedPosition(index);
			}
		}else {
			if(testAdapter!=null){
				testAdapter.setSelectedPosition(index);
			}
		}
	}

	public abstract void onDismissed();

	public void showDropDown() {
		 // The isShowing check stops a second show, and a second onShown call, while the popup is
		 // already up.
		 if(anchorView!=null && !this.isShowing()){
	                // Offset -5 pixels shifts the popup slightly up over the anchor's bottom edge.
	                showAsDropDown(anchorView, 0, -5);
	                onShown();
	     }
	}

	public void clearSelection(){
		if(categoryAdapter!=null){
			// -1 marks no row as selected.
			categoryAdapter.setSelectedPosition(-1);
		}
		if(testAdapter!=null){
			testAdapter.setSelectedPosition(-1);
		}
	}
}
