/*
 * Response callback for a fresh shop search. floors is emptied and refilled from the reply,
 * handler message 1 is sent, and showSearchResult displays the list. pageStart still grows by the
 * reply size, and a reply that does not hold exactly 10 items sets noMoreData, so a later append
 * continues after these items. ShopsReloadTask resets pageStart and noMoreData before a reload. A
 * failure sends message 1 and toasts the server message without touching floors.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles refreshing the shop list.
 */
class ShopsRefreshHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;

    ShopsRefreshHandler(ShopsFragment fragment, Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    public void handleShopVo(NeiborShopsVo neiborShopsVo) {
    }

    @Override
    public void onSuccess(Object userinfo) {
        NeiborShopsVo neiborShopsVo = (NeiborShopsVo) userinfo;
        handleShopVo(neiborShopsVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        if (responseList.size() != 10) {
            fragment.noMoreData = true;//没有更多数据了
        }

        // pageStart is added to here, not reset: starting from 0, a reply of 10 items leaves it at
        // 10 for the next append.
        fragment.pageStart += responseList.size();

        if (fragment.floors == null) {
            fragment.floors = new ArrayList<FloorInfo>();
        }
        // Cleared even when the list was just created, so it holds only this reply and earlier
        // results never mix with the new ones.
        fragment.floors.clear();
        for (int i = 0; i < responseList.size(); i++) {
            FloorInfo temp = new FloorInfo();
            NeiborShopsVo t = (NeiborShopsVo) responseList.get(i);
            temp.setShopname(StringUtils.valueOrDefault(t.getStorename(), ""));
            temp.setShoppicurl(StringUtils.valueOrDefault(t.getBlminattachmenturl(), ""));
            temp.setShopdistance(StringUtils.valueOrDefault(t.getDistance(), ""));
            temp.setShoptype(StringUtils.valueOrDefault(t.getTypename(), ""));
            temp.setShopintroduce(StringUtils.valueOrDefault(t.getContent(), ""));
            temp.setShoplevel(StringUtils.valueOrDefault(t.getLevels(), "5"));
            temp.setShopid(StringUtils.valueOrDefault(t.getPkstoreid(), ""));
            temp.setShopdiscount(StringUtils.valueOrDefault(t.getDiscount(), ""));
            fragment.floors.add(temp);
        }
        fragment.handler.sendEmptyMessage(1);

        fragment.showSearchResult();
    }

    @Override
    public void onSessionTimeOut(String message) {
        // Session time-outs are ignored here
    }

    @Override
    public void onFailure(String error, String message) {
        fragment.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(fragment.activity).show(message);
    }
}
