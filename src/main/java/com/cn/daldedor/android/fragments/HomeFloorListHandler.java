/*
 * Response callback for one page of floor entries on the home screen. Each FloorVo in the list is
 * copied into a FloorInfo and appended to fragment.floorData; floorPage then advances by one and
 * the floor list is redrawn. HomeProgressUpdateTask later requests the page held in floorPage. A
 * page shorter than 10 items sets noMoreRecommend. A failure marks floors loaded, sends messages 0
 * and 8 to uiHandler and toasts the server message, leaving floorData and floorPage unchanged.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.floors.FloorVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles loading floor data.
 */
class HomeFloorListHandler extends MyAPPResponseHandler {
    final HomeFragment fragment;

    HomeFloorListHandler(HomeFragment fragment, Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    public void handleFloorVo(FloorVo floorVo) {
    }

    @Override
    public void onSuccess(Object userinfo) {
        FloorVo floorVo = (FloorVo) userinfo;
        handleFloorVo(floorVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        fragment.floorsLoaded = true;

        // Example: 7 items set the flag, and so does an empty reply of 0 items, but exactly 10
        // leave it unset.
        if (responseList.size() < 10) {
            // Last page of floors
            fragment.noMoreRecommend = true;
        }

        // Created on first use; later pages append to the same list instead of replacing it.
        if (fragment.floorData == null) {
            fragment.floorData = new ArrayList<FloorInfo>();
        }
        for (int i = 0; i < responseList.size(); i++) {
            FloorInfo temp = new FloorInfo();
            FloorVo floorVo = (FloorVo) responseList.get(i);
            // Each field passes through StringUtils.valueOrDefault with "" as the default, except
            // level, whose default is "5".
            temp.setShopname(StringUtils.valueOrDefault(floorVo.getStorename(), ""));
            temp.setShoppicurl(StringUtils.valueOrDefault(floorVo.getLogo(), ""));
            temp.setShopdistance(StringUtils.valueOrDefault(floorVo.getDistance(), ""));
            temp.setShoptype(StringUtils.valueOrDefault(floorVo.getStoretypename(), ""));
            temp.setShopintroduce(StringUtils.valueOrDefault(floorVo.getContent(), ""));
            temp.setShoplevel(StringUtils.valueOrDefault(floorVo.getLevel(), "5"));
            temp.setShopid(StringUtils.valueOrDefault(floorVo.getPkstoreid(), ""));
            temp.setShopdiscount(StringUtils.valueOrDefault(floorVo.getDiscount(), ""));
            fragment.floorData.add(temp);
        }
        // Advanced only on success, so after a failure the next loadMoreFloors call from
        // HomeProgressUpdateTask asks for the same page again; for example, page 2 fails and
        // floorPage stays 2.
        fragment.floorPage += 1;
        fragment.refreshFloorList();
    }

    @Override
    public void onSessionTimeOut(String message) {
        // Session time-outs are ignored here
    }

    @Override
    public void onFailure(String error, String message) {
        Logs.e("onFailure", "---" + message);
        fragment.uiHandler.sendEmptyMessage(0);
        fragment.uiHandler.sendEmptyMessage(8);
        fragment.floorsLoaded = true;
        ToastUtils.getInstance(fragment.activity).show(message);
    }

}
