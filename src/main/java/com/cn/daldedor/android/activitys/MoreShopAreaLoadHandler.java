/*
 * Appends each page of shop-area results to MoreShopAreaActivity. A list reply advances pageStart
 * by 10 and sets noMoreData on a short page. It then either builds the adapter around the first
 * list or appends to shopsAreas and refreshes the adapter. Success and failure both end by posting
 * what-code 1.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.adapter.ShopAreaAdapter;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class MoreShopAreaLoadHandler extends MyAPPResponseHandler {
    final MoreShopAreaActivity host;

    MoreShopAreaLoadHandler(MoreShopAreaActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        // pageStart grows by 10 whatever the count, so an offset of 0 becomes 10 even after a page
        // of 4 items.
        host.pageStart += 10;
        // a short page means the last page was reached
        if (objs.size() != 10) {
            host.noMoreData = true;
        }
        // An empty page still reaches the adapter step below, so a first empty reply creates an
        // adapter over an empty list.
        if (objs.size() == 0) {
            ToastUtils.getInstance(host.activity).show("\u5df2\u65e0\u66f4\u591a\u76f8\u5173\u6570\u636e\uff01");
        }
        // The first page's list becomes shopsAreas itself, so later addAll calls extend the same
        // list the adapter was built with.
        if (host.adapter == null) {
            host.shopsAreas = objs;
            host.adapter = new ShopAreaAdapter(host.activity, host.shopsAreas);
            host.listView.setAdapter(host.adapter);
        } else {
            host.shopsAreas.addAll(objs);
            host.adapter.notifyDataSetChanged();
        }
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.handler.sendEmptyMessage(1);
        Logs.e(errorCode, msg);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    @Override
    public void onSuccess(Object obj) {
        ShopsArea shopsArea = (ShopsArea) obj;
        handleShopsArea(shopsArea);
    }

    public void handleShopsArea(ShopsArea shopsArea) {
    }
}
