/*
 * Handles the reply to the request that reads the shop's current collected status. Unlike
 * CollectShopResponseHandler, which flips the flag, the list reply here sets isCollected from the
 * first GetStatue element. It then updates collectIcon's selected state. The list-success and
 * failure paths both set isIdle true and post message 1 to uiHandler.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.collects.GetStatue;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CollectStatueResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    CollectStatueResponseHandler(ShopDetailActivity activity, Class<?> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void handleCollectStatue(GetStatue getStatueVo1) {
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        Logs.e(" collect onFailure", error_msg);
        activity.isIdle = true;
        activity.uiHandler.sendEmptyMessage(1);
        ToastUtils.getInstance(activity.activity).show(error_msg);
    }

    @Override
    public void onSessionTimeOut(String msg) {
        activity.uiHandler.sendEmptyMessage(1);
        SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
    }

    @Override
    public void onSuccess(Object data) {
        GetStatue getStatueVo1 = (GetStatue) data;
        handleCollectStatue(getStatueVo1);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        Logs.e(" collect onSuccess", "--");
        activity.isIdle = true;
        // Only element 0 is read. An empty list throws IndexOutOfBoundsException, and an element
        // of another type throws ClassCastException.
        activity.isCollected = ((GetStatue) al.get(0)).isCollected();
        activity.collectIcon.setSelected(activity.isCollected);
        activity.uiHandler.sendEmptyMessage(1);
    }
}
