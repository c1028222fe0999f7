/*
 * Dialog that lists POIs and reports the one the user taps. The three-argument constructor stores
 * the list, the adapter built on it and the select listener. onCreate attaches these to the list
 * view. Taps reach PoiItemClickListener, not this class's own handler methods, which are empty.
 */
package com.cn.daldedor.android.activitys.locations.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;
import com.cn.daldedor.android.R;

import java.util.List;

/**
 *	路线搜索POI列表选择对话框
 */

public class RouteSearchPoiDialog extends Dialog implements AdapterView.OnItemClickListener,
		AdapterView.OnItemSelectedListener {

	private PoiAdapter adapter;
	List<PoiItem> poiItems;

	public RouteSearchPoiDialog(Context context) {
		// Falls back to the platform dialog theme.
		this(context, android.R.style.Theme_Dialog);
	}

	public RouteSearchPoiDialog(Context context, int theme) {
		super(context, theme);
	}

	public RouteSearchPoiDialog(Context context, List<PoiItem> poiItems, PoiSelectListener selectListener) {
		this(context);
		this.poiItems = poiItems;
		this.adapter = new PoiAdapter(context, poiItems);
		this.selectListener = selectListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_route_search_poilist);
		
		ListView poiList = (ListView) findViewById(R.id.route_searchpoi_listview);
		// adapter is null after either of the first two constructors, so the list stays empty.
		poiList.setAdapter(adapter);
		poiList.setOnItemClickListener(new PoiItemClickListener(this));
	}

	

	protected PoiSelectListener selectListener;

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
