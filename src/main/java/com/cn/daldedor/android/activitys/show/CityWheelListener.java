/*
 * Rebuilds the selected-place string whenever the second wheel moves. The first wheel, cityWheel,
 * indexes provinces. The second wheel, districtWheel, indexes the array for that province, and
 * both wheels' labels are appended.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.views.wheels.WheelChangedListener;
import com.cn.daldedor.android.views.wheels.WheelView;
import com.brinevik.logs.Logs;

class CityWheelListener implements WheelChangedListener {

	final ShowWheelActivity activity;
	
	CityWheelListener(ShowWheelActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The wheel and value arguments are not read; both wheels' current items are used instead.
		final String PROVINCE = activity.provinces[activity.cityWheel.getCurrentItem()];
		String district = "";
		// A province name that matches none of these five branches leaves district empty, so the
		// result is just the province and the two labels.
		if (PROVINCE.equals("北京")) {
			district = activity.beijingDistricts[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("山西")) {
			district = activity.shanxiCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("陕西")) {
			district = activity.shaanxiCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("河南")) {
			district = activity.henanCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("辽宁")) {
			district = activity.liaoningCities[activity.districtWheel.getCurrentItem()];
		}
		// Example: with 山西 on the first wheel, label 省, district entry D and label 市, selectedCity
		// becomes "山西省D市".
		activity.selectedCity = activity.provinces[activity.cityWheel.getCurrentItem()] + activity.cityWheel.getLabel() + district + activity.districtWheel.getLabel();
		Logs.e("current sheng", "您选的是:"+activity.selectedCity);
	}

}
