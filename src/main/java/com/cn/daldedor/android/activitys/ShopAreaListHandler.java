/*
 * Loads pages of neighbouring shops into ShopAreaActivity. A list reply sets noMoreData on a short
 * page and advances pageIndex by the item count. It re-enables the tab group, then either builds
 * the adapter and click listener on the first page or appends and refilters for the checked tab.
 * Failure re-enables the tabs, posts what-code 1 and logs.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.adapter.ShopListAdapter;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopAreaListHandler extends MyAPPResponseHandler {
    final ShopAreaActivity host;

    ShopAreaListHandler(ShopAreaActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        host.handler.sendEmptyMessage(1);
        // a short page means the last page was reached
        if (objs.size() != 10) {
            host.noMoreData = true;
        }
        // pageIndex grows by the items actually received, so pages of 10 then 4 bring it from 0 to
        // 14.
        host.pageIndex += objs.size();
        // The tab group is re-enabled on success and on failure alike.
        host.tabGroup.setEnabled(true);
        Logs.e("onSuccess", "---");
        // The first page becomes allShops itself and later pages append to it, so list positions
        // match allShops indexes. A later page is filtered again for the tab shown.
        if (host.allShops == null) {
            host.allShops = objs;
            host.shopAdapter = new ShopListAdapter(host.activity,host.allShops);
            host.shopListView.setAdapter(host.shopAdapter);
            // The click listener is attached once, with the first page, and reads allShops through
            // this handler's host.
            host.shopListView.setOnItemClickListener(new ShopAreaItemClickListener(this));
        } else {
            host.allShops.addAll(objs);
            host.onCheckedChanged(host.tabGroup, host.tabGroup.getCheckedRadioButtonId());
        }
        host.shopListView.setFocusable(false);
        // Message 1 is posted both at the start and at the end of this method.
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.tabGroup.setEnabled(true);
        host.handler.sendEmptyMessage(1);
        Logs.e(errorCode, msg);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    @Override
    public void onSuccess(Object obj) {
        NeiborShopsVo shops = (NeiborShopsVo) obj;
        handleNeiborShops(shops);
    }

    public void handleNeiborShops(NeiborShopsVo shops) {
    }
}
