/*
 * Handles a PasswordMenuActivity request answered with a plain string. Success logs, posts
 * what-code 1, shows a toast, sets result code 1 with the activity's own intent and finishes the
 * activity at once. Failure logs the error and shows the message before posting 1. Session timeout
 * posts 1 and opens the session-timeout dialog. A list reply is ignored.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class PasswordChangeResultHandler extends MyAPPResponseHandler {
    final PasswordMenuActivity host;

    PasswordChangeResultHandler(PasswordMenuActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
        Logs.e("onSuccess", "--");
        host.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(host.activity).show("\u4fee\u6539\u6210\u529f\uff01");
        // setResult has to run before finish so that the calling activity receives result code 1.
        host.setResult(1, host.getIntent());
        host.finish();
    }

    @Override
    public void onSuccess(ArrayList objs) {
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        Logs.e(errorCode, msg);
        ToastUtils.getInstance(host.activity).show(msg);
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
        host.handler.sendEmptyMessage(1);
        SessionTimeOutDialog.getInstance(host.activity).show(errorCode, host.activity);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseVo result = (BaseVo) obj;
        handleResult(result);
    }

    public void handleResult(BaseVo result) {
    }
}
