/*
 * Handles the reply to a city-id lookup for ShowMessageActivity. A list reply takes its first
 * CityIdVo, copies province, city and area ids into the Userinfo singleton, stores the city name
 * given to the constructor and the city id through the activity's preferencesEditor, then posts
 * message 5. Every reply first posts message 0; failure also logs, and a session time-out shows
 * the session dialog.
 */
package com.cn.daldedor.android.activitys.messages;

import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CityIdHandler2 extends MyAPPResponseHandler{
	final ShowMessageActivity showMessageActivity;
	private final String city;

	CityIdHandler2(ShowMessageActivity showMessageActivity, Class response, String city) {
		super(response);
		this.showMessageActivity = showMessageActivity;
		this.city = city;
	}

	public void handleCityId(CityIdVo cityIdVo) {}

	@Override
	public void onFailure(String rspCod, String rspMsg) {
		showMessageActivity.handler.sendEmptyMessage(0);
		Logs.e(rspCod, rspMsg);
	}

	@Override
	public void onSessionTimeOut(String rspMsg) {
		showMessageActivity.handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(showMessageActivity.activity).show(rspMsg, showMessageActivity.activity);
	}

	@Override
	public void onSuccess(Object response) {

		CityIdVo cityIdVo = (CityIdVo)response;
		handleCityId(cityIdVo);
	}

	@Override
	public void onSuccess(String response) {

	}

	@Override
	public void onSuccess(ArrayList response) {
		
		showMessageActivity.handler.sendEmptyMessage(0);
		// Only the first result is used. An empty list, a city the server lacks, shows a toast.
		if (response.size() == 0) {
			ToastUtils.getInstance(showMessageActivity.activity).show("抱歉！未查询到当前城市信息");
			return;
		}
		CityIdVo cityIdVo = (CityIdVo) response.get(0);
		Userinfo.getInstence().setProvinceid(cityIdVo.getProvinceid());
		Userinfo.getInstence().setCitypid(cityIdVo.getCityid());
		// Userinfo's area id is filled from the row's country id.
		Userinfo.getInstence().setAreaid(cityIdVo.getCountryid());
		showMessageActivity.preferencesEditor.putString("city", city);
		showMessageActivity.preferencesEditor.putString("cityid", cityIdVo.getCityid());
		// Message 5 is posted only after this commit, and the empty-list return above skips both
		// the writes and the message.
		showMessageActivity.preferencesEditor.commit();
		showMessageActivity.handler.sendEmptyMessage(5);
	}
}
