/*
 * Processes a city lookup reply for MainFragmentActivity. A list reply closes the wait dialog and
 * reads the first CityIdVo. If that city id is non-empty, it stores the city id and country id in
 * the Userinfo singleton and posts what-code 4. An empty list or an empty or null id shows a toast
 * instead. Failure closes the dialog, logs and shows a toast; session timeout does nothing.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class MainCityQueryHandler extends MyAPPResponseHandler {
    final MainFragmentActivity host;

    MainCityQueryHandler(MainFragmentActivity host, final Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        // Checking isShowing first keeps dismiss from running on a dialog that is already closed.
        if (host.waitDialog.isShowing()) {
            host.waitDialog.dismiss();
        }
        Logs.e(errorCode, msg);
        ToastUtils.getInstance(host.activity).show("\u62b1\u6b49\uff01\u67e5\u8be2\u51fa\u9519" + msg);
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(Object obj) {
        CityIdVo city = (CityIdVo) obj;
        handleCityId(city);
    }

    @Override
    public void onSuccess(ArrayList objs) {
        if (host.waitDialog.isShowing()) {
            host.waitDialog.dismiss();
        }
        // Only element 0 is used and any further elements are ignored; an empty list gets the same
        // toast as a missing id.
        if (objs.size() != 0) {
            CityIdVo city = (CityIdVo) objs.get(0);
            String citypId = city.getCityid();
            // equals on the literal is null-safe, so a null id is caught by the second test and
            // reaches the toast branch instead of throwing.
            if ("".equals(citypId) || citypId == null) {
                ToastUtils.getInstance(host.activity).show("\u62b1\u6b49\uff01\u672a\u67e5\u8be2\u5230\u5f53\u524d\u57ce\u5e02\u4fe1\u606f");
            } else {
                Userinfo.getInstence().setCitypid(city.getCityid());
                // The country id is stored as the area id.
                Userinfo.getInstence().setAreaid(city.getCountryid());
                // Message 4 is posted only after both Userinfo fields have been set.
                host.handler.sendEmptyMessage(4);
            }
        } else {
            ToastUtils.getInstance(host.activity).show("\u62b1\u6b49\uff01\u672a\u67e5\u8be2\u5230\u5f53\u524d\u57ce\u5e02\u4fe1\u606f");
        }
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    public void handleCityId(CityIdVo city) {
    }
}
