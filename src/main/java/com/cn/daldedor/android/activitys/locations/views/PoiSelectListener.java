/*
 * Callback receiving the chosen POI together with the dialog it came from.
 */
package com.cn.daldedor.android.activitys.locations.views;

import com.amap.api.services.core.PoiItem;

public interface PoiSelectListener {

	public void onPoiSelected(RouteSearchPoiDialog dialog, PoiItem item);
	
}
