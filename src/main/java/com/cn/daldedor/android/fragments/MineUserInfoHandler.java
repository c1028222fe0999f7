/*
 * Response callback for the member profile on the Mine screen; it writes the reply into the
 * Userinfo singleton and then redraws through fillUserInfo. A single object goes through
 * handleUserInfo, and a list result uses only its first element. Both paths send handler message
 * 1, which closes the wait dialog, and message 5, which makes MineMessageHandler call
 * updateCardStatus. A session time-out closes the dialog and shows SessionTimeOutDialog; other
 * failures are logged and close it.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.userinfo.UserInfoSymbolVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles loading user info.
 */
class MineUserInfoHandler extends MyAPPResponseHandler {
    final MineFragment fragment;

    MineUserInfoHandler(MineFragment fragment,
                           java.lang.Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    /**
     * Copies six profile fields, organtype among them, then redraws. Message 1 is sent before 5,
     * so the dialog closes before the card status update.
     */
    public void handleUserInfo(UserInfoSymbolVo userInfoSymbolVo) {
        Userinfo.getInstence().setAvatarUrl(userInfoSymbolVo.getMemberavatarurl());
        Userinfo.getInstence().setUsername(userInfoSymbolVo.getMembername());
        Userinfo.getInstence().setNickname(userInfoSymbolVo.getNickname());
        Userinfo.getInstence().setPhoneNo(userInfoSymbolVo.getMemberphone());
        Userinfo.getInstence().setCardno(userInfoSymbolVo.getMembercardno());
        Userinfo.getInstence().setOrgantype(userInfoSymbolVo.getOrgantype());

        fragment.fillUserInfo();
        fragment.handler.sendEmptyMessage(1);
        fragment.handler.sendEmptyMessage(5);
    }

    @Override
    public void onSuccess(Object userinfo) {
        UserInfoSymbolVo userInfoSymbolVo = (UserInfoSymbolVo) userinfo;
        handleUserInfo(userInfoSymbolVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        // Sent before the size check, so the wait dialog closes even when the list is empty and no
        // profile is copied.
        fragment.handler.sendEmptyMessage(1);

        // Unlike handleUserInfo, this path sets pkorgan and not organtype, and an empty list skips
        // both fillUserInfo and message 5.
        if (responseList.size() != 0) {
            Logs.e("1---", "----");
            UserInfoSymbolVo temp = (UserInfoSymbolVo) responseList.get(0);
            Logs.e("2---", "----temp.getMemberavatarurl()==" + temp.getMemberavatarurl());
            Userinfo.getInstence().setAvatarUrl(temp.getMemberavatarurl());
            Logs.e("3---", "--temp.getMembername()--" + temp.getMembername());
            Userinfo.getInstence().setUsername(temp.getMembername());
            Logs.e("4---", "--temp.getMemberphone()--" + temp.getMemberphone());
            Userinfo.getInstence().setPhoneNo(temp.getMemberphone());
            Logs.e("5---", "--temp.getMembercardno()--" + temp.getMembercardno());
            Userinfo.getInstence().setCardno(temp.getMembercardno());
            Userinfo.getInstence().setNickname(temp.getNickname());
            Userinfo.getInstence().setPkorgan(temp.getPkorgan());
            Logs.e("6---", "----");

            fragment.fillUserInfo();
            fragment.handler.sendEmptyMessage(5);
        }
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
