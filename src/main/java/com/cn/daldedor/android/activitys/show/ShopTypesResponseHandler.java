/*
 * Handles the store-type request for ShowMoreContentActivity. The raw string result is cached in
 * the activity's preferences together with activity.loadTime, and the parsed list is stored in
 * allTypes before the loading thread is started. Failure only sends message 1, which
 * ShowMoreHandler treats as hiding the wait dialog.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * 分类回调
 *
 */
class ShopTypesResponseHandler extends MyAPPResponseHandler {

    final ShowMoreContentActivity activity;

    ShopTypesResponseHandler(ShowMoreContentActivity activity, Class aClass) {
        super(aClass);
        this.activity = activity;
    }

    /**
     * Object 回调
     *
     * @param response
     */
    public void handleShopTypes(ShopTypesVo response) {

    }


    @Override
    public void onSuccess(String s) {
        //将结果存入preference
        activity.preferencesEditor.putString("alltypes", s);
        activity.preferencesEditor.putLong("alltypestime", activity.loadTime);
        activity.preferencesEditor.commit();
    }

    @Override
    public void onSuccess(ArrayList arrayList) {
        Logs.e("onSuccess", "---");
        // allTypes must be assigned before startLoadingThread, since the loading thread works from
        // this list.
        activity.allTypes = arrayList;
        activity.startLoadingThread();
    }

    @Override
    public void onFailure(String s, String s2) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess(Object pojo) {
        // The object result is cast and passed to handleShopTypes, whose body is empty.
        handleShopTypes((ShopTypesVo) pojo);
    }

    @Override
    public void onSessionTimeOut(String s) {

    }
}
