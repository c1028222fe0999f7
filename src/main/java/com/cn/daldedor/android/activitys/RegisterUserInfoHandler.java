/*
 * Handles the registration submit reply for RegisterActivity. A list reply posts what-code 1 and
 * sets canSubmit. It restores the normal submit drawable, stores the first UserInfoVo as userInfo
 * and shows the success view. Failure resets canSubmit and the button the same way, then shows the
 * server message; session timeout does nothing.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.UserInfoVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class RegisterUserInfoHandler extends MyAPPResponseHandler {
    final RegisterActivity host;

    RegisterUserInfoHandler(RegisterActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        host.handler.sendEmptyMessage(1);
        host.canSubmit = true;
        host.submitButton.setBackgroundResource(R.drawable.btn_register_normal);
        // Only element 0 is read. An empty list throws IndexOutOfBoundsException after canSubmit
        // and the button have already been reset.
        host.userInfo = (UserInfoVo) objs.get(0);
        host.showRegisterSuccess();
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.canSubmit = true;
        host.handler.sendEmptyMessage(1);
        host.submitButton.setBackgroundResource(R.drawable.btn_register_normal);
        ToastUtils.getInstance(host.activity).show(msg);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    @Override
    public void onSuccess(Object obj) {
        UserInfoVo userInfo = (UserInfoVo) obj;
        handleUserInfo(userInfo);
    }

    public void handleUserInfo(UserInfoVo userInfo) {
    }
}
