/*
 * Receives the city request results for ShowLocationActivity. A raw string reply is stored in
 * preferences under "allcitys". A parsed list sends message 8, rebuilds the hot-city grid when hot
 * cities exist, replaces allCities and sends message 10. Object replies go to handleCityVo, which
 * does nothing, and failures only send message 8.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.adapter.HotkeyAdapter;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CityResponseHandler extends MyAPPResponseHandler {

	final ShowLocationActivity activity;

	CityResponseHandler(ShowLocationActivity activity, @SuppressWarnings("rawtypes") Class clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		handleCityVo((CityVo) response);
	}

	@Override
	public void onSuccess(String response) {
		// commit() writes the value synchronously on the calling thread.
		activity.preferencesEditor.putString("allcitys", response);
		activity.preferencesEditor.commit();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(ArrayList succArray) {
		activity.handler.sendEmptyMessage(8);
		Logs.e("onSuccess", "---");
		// The grid is refilled only when hot cities are already loaded.
		if (activity.hotCities != null) {
			activity.hotCityAdapter = new HotkeyAdapter(activity.activity, activity.activity, activity.hotCities,
					activity.handler);
			activity.hotCityGrid.setAdapter(activity.hotCityAdapter);
		}
		activity.allCities = succArray;
		// Message 10 is sent after allCities is assigned, so its receiver sees the new list.
		activity.handler.sendEmptyMessage(10);
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		activity.handler.sendEmptyMessage(8);
	}

	@Override
	public void onSessionTimeOut(String errorMessage) {

	}

	public void handleCityVo(CityVo cityVo) {

	}

}
