package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 
 * 此处为处理线程
 */
class CityParseTask implements Runnable {

	final ShowLocationActivity activity;

	CityParseTask(ShowLocationActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		// Parsing runs only while AppConfig.cityList is null; otherwise the list in
		// AppConfig.cityList is reused.
		if (AppConfig.cityList == null) {
			Gson gson = new Gson();

			JsonParser jsonParser = new JsonParser();

			// allCityJson must hold a JSON array; each element becomes one CityVo, in the same
			// order.
			JsonArray jsonArray = jsonParser.parse(activity.allCityJson).getAsJsonArray();

			activity.allCities = new ArrayList<CityVo>();

			jsonArray = jsonArray.getAsJsonArray();

			for (int i = 0; i < jsonArray.size(); i++) {
				CityVo city = gson.fromJson(jsonArray.get(i), CityVo.class);

				activity.allCities.add(city);
			}
			AppConfig.cityList = activity.allCities;
		} else {

			activity.allCities = AppConfig.cityList;
		}
		// Message 10 is sent only while no sortAdapter exists.
		if (activity.sortAdapter == null) {
			activity.handler.sendEmptyMessage(10);
		}
	}

}
