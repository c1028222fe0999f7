/*
 * When a category is tapped, puts its name from AppConfig.shopTypeNames into the search box and
 * resets the type button label. It then clears paging state and any loaded rows, and starts a shop
 * search with flag "1".
 */
package com.cn.daldedor.android.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.cache.AppConfig;

// 分类弹出框Item点击监听器
class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final SortActivity activity;

	CategoryItemClickListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position must be a valid index into shopTypeNames.
		activity.searchEdit.setText(AppConfig.shopTypeNames[position]);
		activity.typeButton.setText("分类");

		// Paging restarts at zero so the new category's rows replace the old ones instead of
		// extending them.
		activity.noMoreData = false;
		activity.pageStart = 0;
		if (activity.floorInfos != null) {
			activity.floorInfos.clear();
		}
		activity.keyword = AppConfig.shopTypeNames[position];
		activity.searchFlag = "1";
		activity.searchShops(AppConfig.shopTypeNames[position], "1");
	}

}
