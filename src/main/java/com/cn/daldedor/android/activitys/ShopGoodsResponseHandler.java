/*
 * Handles one page of goods for the category named by categoryKey. A non-empty list reply is
 * stored in goodsCache under that key, becomes goodsList, and is shown through a new adapter on
 * goodsListView. The list-success, failure and timeout paths each post message 1.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.adapter.shopitems.ShopGoodsAdapter;
import com.cn.daldedor.android.entity.shops.ShopGoodsVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopGoodsResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;
    private final String categoryKey;

    ShopGoodsResponseHandler(ShopDetailActivity activity, Class<?> responseClass, String categoryKey) {
        super(responseClass);
        this.activity = activity;
        this.categoryKey = categoryKey;
    }

    public void handleGoods(ShopGoodsVo shopGoodsVo) {
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        activity.uiHandler.sendEmptyMessage(1);
        ToastUtils.getInstance(activity.activity).show("查询信息出错：" + error_msg);
    }

    @Override
    public void onSessionTimeOut(String msg) {
        activity.uiHandler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess(Object data) {
        ShopGoodsVo goodsVo = (ShopGoodsVo) data;
        handleGoods(goodsVo);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        // A page size other than 10 sets isRefreshing true. For example, 7 items set it and add 7
        // to pendingRequests, while exactly 10 items leave isRefreshing as it was.
        if (al.size() != 10) {
            this.activity.isRefreshing = true;}

        activity.pendingRequests += al.size();
        // An empty page leaves the cache and adapter untouched and toasts that there is no more
        // data.
        if (al.size() == 0) {
            activity.uiHandler.sendEmptyMessage(1);
            ToastUtils.getInstance(activity.activity).show("已无更多数据");
        } else {
            if (activity.goodsCache.containsKey(categoryKey)) {
                Logs.e("", "---");
            } else {
                Logs.e("", "---");
            }
            // put replaces any earlier list for this key rather than appending, so goodsList holds
            // only this page.
            activity.goodsCache.put(categoryKey, al);
            activity.goodsList = activity.goodsCache.get(categoryKey);

            // Both branches build a new adapter, so the list view always shows the latest
            // goodsList.
            if (activity.goodsAdapter == null) {
                activity.goodsAdapter = new ShopGoodsAdapter(activity.activity, activity.goodsList);
                activity.goodsHolder.goodsListView.setAdapter(activity.goodsAdapter);
            } else {
                activity.goodsAdapter = new ShopGoodsAdapter(activity.activity, activity.goodsList);
                activity.goodsHolder.goodsListView.setAdapter(activity.goodsAdapter);
            }
            activity.uiHandler.sendEmptyMessage(1);
        }
    }
}
