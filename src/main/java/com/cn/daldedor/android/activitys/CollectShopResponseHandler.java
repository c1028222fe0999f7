/*
 * Handles the reply to the request that toggles whether the shop is collected. On a list reply,
 * the activity's isCollected flag is flipped locally and mirrored onto collectIcon, rather than
 * read back from the reply. Both the list-success and failure paths set isIdle true and post
 * message 1 to uiHandler.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.floors.CollectShopReqVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CollectShopResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    CollectShopResponseHandler(ShopDetailActivity activity, Class<?> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void handleCollectShop(CollectShopReqVo collectShopVo) {
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        activity.uiHandler.sendEmptyMessage(1);
        activity.isIdle = true;
        ToastUtils.getInstance(activity.activity).show("");
    }

    @Override
    public void onSessionTimeOut(String msg) {
        // A session timeout hides the wait indicator and shows the shared timeout dialog with the
        // server message.
        activity.uiHandler.sendEmptyMessage(1);
        SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
    }

    @Override
    public void onSuccess(Object data) {
        CollectShopReqVo data1 = (CollectShopReqVo) data;
        handleCollectShop(data1);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        activity.isIdle = true;
        activity.uiHandler.sendEmptyMessage(1);
        // The flip relies on exactly one list reply per request. A second delivery of the same
        // reply would toggle the flag and the icon back.
        activity.isCollected = !activity.isCollected;
        activity.collectIcon.setSelected(activity.isCollected);
    }
}
