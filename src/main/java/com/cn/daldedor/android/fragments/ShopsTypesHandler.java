/*
 * Receives the sub-types of one top-level shop type. It caches them in AppConfig.shopTypesByCity
 * and shows them with showShopTypes. Both paths first send message 1 to dismiss the wait dialog;
 * failure logs and toasts the description.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopsTypesHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;
    private final int typeIndex;

    ShopsTypesHandler(ShopsFragment shopsFragment, Class clazz, int i) {
        super(clazz);
        this.fragment = shopsFragment;
        this.typeIndex = i;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        this.fragment.handler.sendEmptyMessage(1);
        // The cache key is shopTypeCodes at typeIndex - 1, so typeIndex 1 uses the first code and
        // typeIndex 0 would be out of range.
        AppConfig.shopTypesByCity.put(AppConfig.shopTypeCodes[this.typeIndex - 1], obj);
        this.fragment.showShopTypes(obj);
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        onShopTypesLoaded((ShopTypesVo) obj);
    }

    public void onShopTypesLoaded(ShopTypesVo shopTypesVo) {
    }

    @Override
    public void onFailure(String msg, String desc) {
        this.fragment.handler.sendEmptyMessage(1);
        Logs.e(msg, desc);
        ToastUtils.getInstance(this.fragment.activity).show(desc);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
