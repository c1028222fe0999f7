/*
 * Resolves the current city for the shops fragment. The first result's city id and country id go
 * into the Userinfo singleton, and the city id is saved under "cityid". Message 7 then makes the
 * fragment load shops for lastTypeArg. An empty result shows a fixed toast and loads nothing;
 * failure only dismisses the dialog and logs.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopsCityIdHandler extends MyAPPResponseHandler {
    final ShopsFragment fragment;

    ShopsCityIdHandler(ShopsFragment shopsFragment, Class clazz) {
        super(clazz);
        this.fragment = shopsFragment;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        this.fragment.handler.sendEmptyMessage(1);
        if (obj.size() != 0) {
            // Only the first element is read; any further results are ignored.
            CityIdVo cityIdVo = (CityIdVo) obj.get(0);
            Userinfo.getInstence().setCitypid(cityIdVo.getCityid());
            Userinfo.getInstence().setAreaid(cityIdVo.getCountryid());
            this.fragment.editor.putString("cityid", cityIdVo.getCityid());
            // commit writes synchronously, so the city id is stored before message 7 starts the
            // load.
            this.fragment.editor.commit();
            this.fragment.handler.sendEmptyMessage(7);
        } else {
            ToastUtils.getInstance(this.fragment.activity).show("抱歉！未查询到当前城市信息");
        }
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        onCityIdLoaded((CityIdVo) obj);
    }

    public void onCityIdLoaded(CityIdVo cityIdVo) {
    }

    @Override
    public void onFailure(String msg, String desc) {
        this.fragment.handler.sendEmptyMessage(1);
        Logs.e(msg, desc);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
