/*
 * Receives the shop-type reply for ShowMoreContentActivity. A string reply is cached in
 * preferences under "alltypes", with the activity's loadTime under "alltypestime". A list reply
 * replaces allTypes and calls startLoadingThread, and a failure only sends message 1 to the
 * activity's handler. The single-object reply reaches an empty method, and session timeout does
 * nothing.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShowMoreShopTypesHandler extends MyAPPResponseHandler {
    final ShowMoreContentActivity activity;

    ShowMoreShopTypesHandler(ShowMoreContentActivity activity, Class class1) {
        super(class1);
        this.activity = activity;
    }

    public void handleShopTypes(ShopTypesVo shoptypesvo) {
    }

    @Override
    public void onFailure(String s, String s1) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String s) {
    }

    @Override
    public void onSuccess(Object obj) {
        handleShopTypes((ShopTypesVo) obj);
    }

    @Override
    public void onSuccess(String s) {
        activity.preferencesEditor.putString("alltypes", s);
        activity.preferencesEditor.putLong("alltypestime", activity.loadTime);
        activity.preferencesEditor.commit();
    }

    @Override
    public void onSuccess(ArrayList arraylist) {
        Logs.e("onSuccess", "---");
        activity.allTypes = arraylist;
        activity.startLoadingThread();
    }
}
