/*
 * Response callback for a further page of nearby shops. Each NeiborShopsVo is converted to a
 * FloorInfo and appended to fragment.floors, and refreshShopList then redraws the list. The
 * running offset pageStart grows by the number of items received, and any page that does not hold
 * exactly 10 items sets noMoreData. A failure sends handler message 1, logs the error and toasts
 * the server message, leaving floors and pageStart as they were.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles appending more shop data.
 */
class ShopsAppendHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;

    ShopsAppendHandler(ShopsFragment fragment,
                          java.lang.Class voInstance) {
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

        // Example: pageStart 20 with a reply of 10 items gives 30 and noMoreData stays false; a
        // reply of 4 gives 24 and sets the flag. Any count other than 10 sets it, a larger one
        // too.
        if (responseList.size() != 10) {
            fragment.noMoreData = true;//没有更多数据了
        }

        fragment.pageStart += responseList.size();
        // Sent before the items are converted, so it goes out before the list is redrawn.
        fragment.handler.sendEmptyMessage(1);

        // Created on first use; existing entries are kept and the new page is added after them.
        if (fragment.floors == null) {
            fragment.floors = new ArrayList<FloorInfo>();
        }
        for (int i = 0; i < responseList.size(); i++) {
            FloorInfo temp = new FloorInfo();
            NeiborShopsVo t = (NeiborShopsVo) responseList.get(i);
            // Fields go through StringUtils.valueOrDefault with "" as the default, except levels,
            // whose default is "5"; the picture comes from blminattachmenturl.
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

        fragment.refreshShopList();
    }

    @Override
    public void onSessionTimeOut(String message) {
        // Session time-outs are ignored here
    }

    @Override
    public void onFailure(String error, String message) {
        fragment.handler.sendEmptyMessage(1);
        Logs.e(error, message);
        ToastUtils.getInstance(fragment.activity).show(message);
    }
}
