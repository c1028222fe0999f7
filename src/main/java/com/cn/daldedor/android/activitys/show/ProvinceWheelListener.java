/*
 * Reacts to the province wheel turning. It picks the matching sub-list, sets both wheels' unit
 * labels, gives the second wheel a new adapter and rebuilds selectedCity from both wheels. It
 * pairs with CityWheelListener, which rebuilds the same string when only the second wheel moves.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.views.wheels.WheelArrayAdapter;
import com.cn.daldedor.android.views.wheels.WheelChangedListener;
import com.cn.daldedor.android.views.wheels.WheelView;
import com.brinevik.logs.Logs;

class ProvinceWheelListener implements WheelChangedListener {

	final ShowWheelActivity activity;
	
	ProvinceWheelListener(ShowWheelActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue picks the province name used for branching, while the final string reads the
		// province from cityWheel's current item.
		final String PROVINCE = activity.provinces[newValue];
		String district = "";
		// 北京 uses the labels 市 and 区 over its district array; the other four provinces use 省 and 市
		// over their city arrays.
		if (PROVINCE.equals("北京")) {
			activity.cityWheel.setLabel("市");
			activity.districtWheel.setLabel("区");
			// A new WheelArrayAdapter is built on every change, and district is read from the
			// second wheel's current item after the adapter swap.
			activity.districtWheel.setAdapter(new WheelArrayAdapter(activity.beijingDistricts));
			district = activity.beijingDistricts[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("山西")) {
			activity.cityWheel.setLabel("省");
			activity.districtWheel.setLabel("市");
			activity.districtWheel.setAdapter(new WheelArrayAdapter(activity.shanxiCities));
			district = activity.shanxiCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("陕西")) {
			activity.cityWheel.setLabel("省");
			activity.districtWheel.setLabel("市");
			activity.districtWheel.setAdapter(new WheelArrayAdapter(activity.shaanxiCities));
			district = activity.shaanxiCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("河南")) {
			activity.cityWheel.setLabel("省");
			activity.districtWheel.setLabel("市");
			activity.districtWheel.setAdapter(new WheelArrayAdapter(activity.henanCities));
			district = activity.henanCities[activity.districtWheel.getCurrentItem()];
		} else if (PROVINCE.equals("辽宁")) {
			activity.cityWheel.setLabel("省");
			activity.districtWheel.setLabel("市");
			activity.districtWheel.setAdapter(new WheelArrayAdapter(activity.liaoningCities));
			district = activity.liaoningCities[activity.districtWheel.getCurrentItem()];
		}
		// A province outside the five branches keeps the previous adapter and labels, with
		// district empty. Example: turning to 北京 with district entry D current gives "北京市D区".
		activity.selectedCity = activity.provinces[activity.cityWheel.getCurrentItem()] + activity.cityWheel.getLabel() + district + activity.districtWheel.getLabel();
		Logs.e("current sheng", "您选的是:"+activity.selectedCity);
	}

}
