/*
 * Handles the reply to the shop detail request. The object reply is cast to ShopDetailVo, kept in
 * shopDetail and copied field by field into the activity's shopInfo, which the phone and map
 * listeners read. Each field is copied only when non-null, so values already in shopInfo survive a
 * reply that omits them. The activity is then told that tab 1 has loaded. A failure only clears
 * infoLoaded.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.floors.ShopDetailVo;
import com.cn.daldedor.android.entity.shops.ShopInfoVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopDetailResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    ShopDetailResponseHandler(ShopDetailActivity activity, Class<?> response) {
        super(response);
        this.activity = activity;
    }

    public void applyShopDetail(ShopDetailVo data) {
        Logs.e("onSuccess", "----");
        activity.infoLoaded = true;
        activity.shopDetail = data;
        // shopInfo is created only when absent, so later replies update the same object.
        if (activity.shopInfo == null) {
            activity.shopInfo = new ShopInfoVo();
        }
        if (data.getAddress() != null) {
            activity.shopInfo.setShopAddress(data.getAddress());
        }

        // The shop id always comes from the activity, not from the reply.
        activity.shopInfo.setShopid(activity.shopId);
        if (data.getStorename() != null) {
            activity.shopInfo.setShopName(data.getStorename());
        }

        // Open and close times are copied only as a pair. If either is missing, both old values
        // stay.
        if (data.getClosetime() != null && data.getOpentime() != null) {
            activity.shopInfo.setStarttime(data.getOpentime());
            activity.shopInfo.setEndtime(data.getClosetime());
        }
        if (data.getDescript() != null) {
            activity.shopInfo.setShopIntroduct(data.getDescript());
        }
        if (data.getDiscount() != null) {
            activity.shopInfo.setDiscount(data.getDiscount());
        }
        if (data.getTel() != null) {
            activity.shopInfo.setShopPhoneno(data.getTel());
        }
        // yaxis becomes latitude and xaxis longitude. A non-numeric value makes parseDouble throw
        // NumberFormatException after the earlier fields were already written, and onTabLoaded is
        // then never reached.
        if (data.getXaxis() != null && data.getYaxis() != null) {
            activity.shopInfo.setLocatLatitude(Double.parseDouble(data.getYaxis()));
            activity.shopInfo.setLocatLongitude(Double.parseDouble(data.getXaxis()));
        }
        if (data.getDiscountexplanation() != null) {
            activity.shopInfo.setShopexpland(data.getDiscountexplanation());
        }
        activity.onTabLoaded(1);
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        activity.infoLoaded = false;
        Logs.e("onSuccess", "----");
    }

    @Override
    public void onSessionTimeOut(String msg) {
    }

    @Override
    public void onSuccess(Object json) {
        ShopDetailVo data = (ShopDetailVo) json;
        applyShopDetail(data);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        Logs.e("onSuccess", "----");
    }
}
