/*
 * Receives the shop area list for the recommend fragment, stores it in shopAreas and calls
 * fillShopAreas. Success and failure both send messages 2 and 9 and set areaLoaded, so the area
 * step counts as finished either way. Failure only logs.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.ShopsArea;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class RecommendShopAreaHandler extends MyAPPResponseHandler {
    final RecommendFragment fragment;

    RecommendShopAreaHandler(RecommendFragment recommendFragment, Class clazz) {
        super(clazz);
        this.fragment = recommendFragment;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        Logs.e("onSuccess", "---shoparea");
        this.fragment.messageHandler.sendEmptyMessage(2);
        this.fragment.areaLoaded = true;
        // The new list replaces any previous shopAreas rather than being appended to it.
        this.fragment.shopAreas = obj;
        this.fragment.fillShopAreas();
        this.fragment.messageHandler.sendEmptyMessage(9);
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
        this.fragment.messageHandler.sendEmptyMessage(2);
        this.fragment.messageHandler.sendEmptyMessage(9);
        this.fragment.areaLoaded = true;
        Logs.e("onFailure" + msg, desc);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
