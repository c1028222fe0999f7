/*
 * Receives the city list for MoreShopAreaActivity. A list reply stores it in cityList, opens popup
 * 2 at the anchor given to the constructor, then posts what-code 1. Failure logs and posts 1 as
 * well, leaving cityList unchanged. cityList is assigned before showPopup runs.
 */
package com.cn.daldedor.android.activitys;

import android.util.Log;
import android.view.View;

import com.cn.daldedor.android.entity.locations.CityVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class MoreShopAreaViewHandler extends MyAPPResponseHandler {
    final MoreShopAreaActivity host;
    /**
     * View the popup is shown against, fixed for the life of this handler.
     */
    private final View anchor;

    MoreShopAreaViewHandler(MoreShopAreaActivity host, Class<?> clazz, View anchor) {
        super(clazz);
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        host.cityList = objs;
        host.showPopup(2, false, anchor);
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        Log.e(errorCode, msg);
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    @Override
    public void onSuccess(Object obj) {
        CityVo vo = (CityVo) obj;
        handleCityVo(vo);
    }

    public void handleCityVo(CityVo vo) {
    }
}
