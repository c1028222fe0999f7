/*
 * Receives the city list for the shops fragment and stores it in cities. It calls showPopup(2,
 * false, view) with the view given at construction, then sends message 1 to dismiss the wait
 * dialog. An empty list still opens the popup but also shows a fixed toast.
 */
package com.cn.daldedor.android.fragments;

import android.util.Log;
import android.view.View;

import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopsCityAreaHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;
    private final View view;

    ShopsCityAreaHandler(ShopsFragment shopsFragment, Class clazz, View view) {
        super(clazz);
        this.fragment = shopsFragment;
        this.view = view;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        // cities is replaced wholesale; ShopsAreaHandler later looks entries up by index in this
        // list.
        this.fragment.cities = obj;
        this.fragment.showPopup(2, false, this.view);
        this.fragment.handler.sendEmptyMessage(1);
        if (obj.size() == 0) {
            ToastUtils.getInstance(this.fragment.activity).show("抱歉!未查询到区域信息");
        }
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        onCityLoaded((CityVo) obj);
    }

    public void onCityLoaded(CityVo cityVo) {
    }

    @Override
    public void onFailure(String msg, String desc) {
        // Failure logs, toasts the description and dismisses the dialog.
        Log.e(msg, desc);
        ToastUtils.getInstance(this.fragment.activity).show(desc);
        this.fragment.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
