/*
 * FilterPopup subclass that hands its view, data list, handler and anchor straight to the parent.
 * It keeps the activity and leaves the shown and dismissed hooks empty.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.cn.daldedor.android.views.popup.FilterPopup;

import java.util.ArrayList;

class CollectionSlideItemView extends FilterPopup{
	final CollectionActivity activity2;
	CollectionSlideItemView(CollectionActivity collectionActivity,View contentView, Context context, ArrayList<String> dataList,
			Handler handler, View anchor) {
		super(contentView, context, dataList, handler, anchor);
		this.activity2 = collectionActivity;
	}

	@Override
	public void onShown() {

	}

	@Override
	public void onDismissed() {
		
	}
}
