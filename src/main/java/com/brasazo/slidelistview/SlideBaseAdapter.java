package com.brasazo.slidelistview;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.brasazo.slidelistview.wrap.SlideItemLayout;

/**
 * 可滑动行的适配器: a 为正面布局, b 为左侧背面布局, c 为右侧背面布局
 */
public abstract class SlideBaseAdapter extends BaseAdapter {

	private final Context context;
	SlideListView listView;

	public SlideBaseAdapter(Context context) {
		this.context = context;
	}

	public abstract int a(int position);

	public abstract int b(int position);

	public abstract int c(int position);

	/**
	 * 按列表当前的滑动侧与方式生成行视图
	 */
	protected View e(int position) {
		f mode = listView.mode;
		SlideMode action = listView.action;
		int left = mode == f.LEFT || mode == f.BOTH ? b(position) : 0;
		int right = mode == f.RIGHT || mode == f.BOTH ? c(position) : 0;
		return new SlideItemLayout(context, action, action, a(position), left, right);
	}
}
