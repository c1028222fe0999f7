/*
 * Response callback for the user's bonus summary on the Mine screen. From the first element of a
 * list result it copies total bonus, points and keeps into the Userinfo singleton and the matching
 * TextViews, then normalises def4 and copies def5. fillUserInfo and handler message 1, which
 * closes the wait dialog in MineMessageHandler, run for any list result, even an empty one. A
 * session time-out also closes the dialog and then shows SessionTimeOutDialog; other failures are
 * logged and close it.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.userinfo.UserInfoSymbolVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles loading user bonus info.
 */
class MineBonusHandler extends MyAPPResponseHandler {
    final MineFragment fragment;

    MineBonusHandler(MineFragment fragment,
                        java.lang.Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    public void handleBonusInfo(UserInfoSymbolVo infoSymbolVo) {
    }

    @Override
    public void onSuccess(Object userinfo) {
        UserInfoSymbolVo infoSymbolVo = (UserInfoSymbolVo) userinfo;
        handleBonusInfo(infoSymbolVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        Logs.e("onSuccess", "---");

        // Only the first element is read; any further elements are ignored.
        if (responseList.size() != 0) {
            UserInfoSymbolVo temp = (UserInfoSymbolVo) responseList.get(0);
            Userinfo.getInstence().setTotalbonus(temp.getTotalbonus());
            fragment.moneyText.setText(temp.getTotalbonus());
            Userinfo.getInstence().setTotalintegra1(temp.getTotalintegra1());
            fragment.pointText.setText(temp.getTotalintegra1());
            Userinfo.getInstence().setTotalkeeps(temp.getTotalkeeps());
            fragment.couponsText.setText(temp.getTotalkeeps());

            // def4 is stored as "1" only on an exact "1" match; any other value, null included, is
            // stored as "0".
            if ("1".equals(temp.getDef4())) {
                Userinfo.getInstence().setDef4("1");
            } else {
                Userinfo.getInstence().setDef4("0");
            }

            // A null def5 leaves the value stored earlier in place.
            if (temp.getDef5() != null) {
                Userinfo.getInstence().setDef5(temp.getDef5());
            }
        }
        fragment.fillUserInfo();
        // Message 1 carries no obj, so MineMessageHandler only dismisses the wait dialog and shows
        // no toast.
        fragment.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String message) {
        fragment.handler.sendEmptyMessage(1);
        SessionTimeOutDialog.getInstance(fragment.activity).show(message, fragment.activity);
    }

    @Override
    public void onFailure(String error, String message) {
        Logs.e(error, message);
        fragment.handler.sendEmptyMessage(1);
    }

}
