/*
 * Handles the city-id lookup reply for MessageActivity. Failure and list replies close the wait
 * dialog by posting what 0. A list whose first item has a non-empty province id copies the
 * province, city and county ids into the Userinfo singleton. It then stores the city name and city
 * id in preferences and posts what 5, so the owner's handler loads activity messages.
 */
package com.cn.daldedor.android.activitys.messages;

import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CityIdHandler extends MyAPPResponseHandler {
	final MessageActivity owner;
	/**
	 * The city name given by the caller; it is saved under the city key only once a usable id
	 * comes back.
	 */
	private final String cityName;

	CityIdHandler(final MessageActivity act,Class<?> clazz,String name) {
		super(clazz);
		owner= act;
		cityName  = name;
	}

	/**
	 * 单个城市标识返回时的回调，不做处理
	 */
	public void onCityId(CityIdVo mes) {
	}

	@Override
	public void onFailure(String error, String msg) {
		owner.handler.sendEmptyMessage(0);
		Logs.e(error,msg);
	}

	@Override
	public void onSessionTimeOut(String msg) {
		
	}

		@Override
		public void onSuccess(Object vo) {
			onCityId((CityIdVo) vo);
		}

	@Override
	public void onSuccess(String content) {
		
	}
	@Override
	public void onSuccess(ArrayList content) {
		owner.handler.sendEmptyMessage(0);
		CityIdVo returnObj;
			// Only the first item counts. An empty list, or a null or empty province id, stores
			// nothing and never posts what 5, so activity messages are not loaded.
			if (content.size() != 0) {
				returnObj = (CityIdVo) content.get(0);
				if (((CityIdVo) content.get(0)).getProvinceid() != null && !"".equals(((CityIdVo) content.get(0)).getProvinceid())) {
					Userinfo.getInstence().setProvinceid(returnObj.getProvinceid());
					Userinfo.getInstence().setCitypid(returnObj.getCityid());
					
					Userinfo.getInstence().setAreaid(returnObj.getCountryid());
					
					owner.preferencesEditor.putString("city", cityName);
					owner.preferencesEditor.putString("cityid", returnObj.getCityid());
					owner.preferencesEditor.commit();

					// 城市标识已获取，加载活动消息
					owner.handler.sendEmptyMessage(5);

				}
		}
	}

}
