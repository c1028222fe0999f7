/*
 * Handles the reply to the request that lists a shop's goods categories. A list reply replaces
 * goodsTypes and gets a fresh ShopGoodsAdapter on the category list, with GoodsIdItemClickListener
 * attached. It then selects row 0 and posts message 8 with the first category's id, so that
 * category's goods load immediately. An empty or null list shows a toast and leaves goodsLoaded
 * unchanged, while a failure sets goodsLoaded false.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;

import com.cn.daldedor.android.adapter.ShopGoodsAdapter;
import com.cn.daldedor.android.entity.ShopGoodsIdVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopGoodsIdResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    ShopGoodsIdResponseHandler(ShopDetailActivity activity, Class<?> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void handleGoodsId(ShopGoodsIdVo idVo) {
        if (idVo == null) {
            ToastUtils.getInstance(activity.activity).show("");
        }
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        activity.uiHandler.sendEmptyMessage(1);
        activity.goodsLoaded = false;
        ToastUtils.getInstance(activity.activity).show(error_msg);
    }

    @Override
    public void onSessionTimeOut(String msg) {
    }

    @Override
    public void onSuccess(Object data) {
        ShopGoodsIdVo idVo = (ShopGoodsIdVo) data;
        handleGoodsId(idVo);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        activity.uiHandler.sendEmptyMessage(1);
        Logs.e("1111111", "");
        // goodsTypes is assigned before the size check, so even an empty or null reply replaces
        // the old categories.
        activity.goodsTypes = al;
        if (al != null && al.size() != 0) {   //成功回调
            Logs.e("2222222", "");
            activity.goodsLoaded = true;
            // The adapter is given uiHandler as well as the list, so it can post to the same
            // handler.
            activity.shopGoodsAdapter = new ShopGoodsAdapter(activity.activity, al, activity.uiHandler);

            activity.goodsHolder.typeListView.setAdapter(activity.shopGoodsAdapter);
            Logs.e("3333333", "");
            // The listener receives this handler and reaches the activity's lists and adapter
            // through it.
            GoodsIdItemClickListener GoodsIdItemClick = new GoodsIdItemClickListener(this);
            activity.goodsHolder.typeListView.setOnItemClickListener(GoodsIdItemClick);
            Logs.e("44444444444", "");
            activity.shopGoodsAdapter.setSelectedPosition(0);  //设置选中项
            Logs.e("555555555", "");
            Message msg = Message.obtain();
            msg.what = 8;
            // The first element is cast to ShopGoodsIdVo. The list must hold only that type, as
            // GoodsIdItemClickListener reads it the same way.
            msg.obj = ((ShopGoodsIdVo) al.get(0)).getId();
            activity.uiHandler.sendMessage(msg);
        } else {
            ToastUtils.getInstance(activity.activity).show("");
        }
    }
}
