/*
 * Handles the hot-keyword reply for ShowLocationActivity. A parsed list becomes both hotCities and
 * hotkeys, is cached in AppConfig.hotkeyList and fills the hot-city grid through a new
 * HotkeyAdapter. A plain string reply and a failure both send message 8 and, 500 ms later, message
 * 1. Object replies reach handleHotkeys, which is empty.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.adapter.HotkeyAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.HotkeyReturnVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class HotkeyResponseHandler extends MyAPPResponseHandler {

	final ShowLocationActivity activity;

	HotkeyResponseHandler(ShowLocationActivity activity, @SuppressWarnings("rawtypes") Class clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		handleHotkeys((HotkeyReturnVo) response);
	}

	@Override
	public void onSuccess(String response) {
		activity.handler.sendEmptyMessage(8);
		activity.handler.sendEmptyMessageDelayed(1, 500);
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		activity.handler.sendEmptyMessage(8);
		activity.handler.sendEmptyMessageDelayed(1, 500);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(ArrayList succArray) {
		activity.handler.sendEmptyMessage(8);
		// One list instance is shared by both fields and the AppConfig cache, so a change through
		// one is seen by all three.
		activity.hotCities = activity.hotkeys = succArray;
		AppConfig.hotkeyList = activity.hotkeys;
		activity.hotCityAdapter = new HotkeyAdapter(activity.activity, activity.activity, activity.hotCities,
				activity.handler);
		activity.hotCityGrid.setAdapter(activity.hotCityAdapter);
	}

	@Override
	public void onSessionTimeOut(String errorMessage) {

	}

	public void handleHotkeys(HotkeyReturnVo hotkeyReturnVo) {

	}

}
