/*
 * Response callback for the ad list. On success it records the ad count, marks ads loaded, hands
 * the list to showAds and sends messages 0 and 8 to uiHandler. A failure marks ads loaded and
 * sends the same two messages, but leaves adCount and the ads already shown as they were.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.ADVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles loading a list of ads.
 */
class HomeAdHandler extends MyAPPResponseHandler {
    final HomeFragment fragment;

    HomeAdHandler(HomeFragment fragment, Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    public void handleAdVo(ADVo adVo) {
    }

    @Override
    public void onSuccess(Object obj) {
        ADVo adVo = (ADVo) obj;
        handleAdVo(adVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        // adCount follows the list size, so an empty response sets it to 0.
        fragment.adCount = responseList.size();
        fragment.adsLoaded = true;
        fragment.showAds(responseList);
        fragment.uiHandler.sendEmptyMessage(0);
        fragment.uiHandler.sendEmptyMessage(8);
    }

    @Override
    public void onSessionTimeOut(String message) {
        // Session time-outs are ignored here
    }

    @Override
    public void onFailure(String error, String message) {
        fragment.adsLoaded = true;
        Logs.e(error, message);
        fragment.uiHandler.sendEmptyMessage(0);
        fragment.uiHandler.sendEmptyMessage(8);
    }

}
