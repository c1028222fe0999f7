/*
 * Receives the areas of one city for the shops fragment. It caches them in
 * AppConfig.shopAreasByCity under that city's area id and shows them with showAreas. Both outcomes
 * first send message 1 to dismiss the wait dialog; failure logs and toasts the description.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopsAreaHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;
    private final int areaIndex;

    ShopsAreaHandler(ShopsFragment shopsFragment, Class clazz, int i) {
        super(clazz);
        this.fragment = shopsFragment;
        this.areaIndex = i;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        this.fragment.handler.sendEmptyMessage(1);
        // areaIndex indexes fragment.cities, so that list must still match the one the request was
        // built from when this response arrives.
        AppConfig.shopAreasByCity.put(this.fragment.cities.get(this.areaIndex).getPkareaid(), obj);
        this.fragment.showAreas(obj);
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        onShopAreaLoaded((ShopsArea) obj);
    }

    public void onShopAreaLoaded(ShopsArea shopsArea) {
    }

    @Override
    public void onFailure(String msg, String desc) {
        this.fragment.handler.sendEmptyMessage(1);
        Logs.e(msg, desc);
        ToastUtils.getInstance(this.fragment.activity).show(desc);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
