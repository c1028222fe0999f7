/*
 * Closes the POI dialog when a row is tapped and passes the tapped POI, looked up by position in
 * the dialog's list, to the dialog's select listener.
 */
package com.cn.daldedor.android.activitys.locations.views;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;

class PoiItemClickListener implements AdapterView.OnItemClickListener {

	RouteSearchPoiDialog dialog;
	
	PoiItemClickListener(RouteSearchPoiDialog dialog){
		this.dialog = dialog;
	}
	
	/**
	 * 关闭对话框并回调选中的POI
	 * 
	 * @param position
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		dialog.dismiss();
		
		// selectListener has to be non-null here; only the three-argument constructor sets it.
		dialog.selectListener.onPoiSelected(dialog,
				dialog.poiItems.get(position));
	}
}
