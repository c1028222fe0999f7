/*
 * Handles a PasswordMenuActivity request answered with a list. Success posts what-code 1, shows a
 * toast, then posts 4 one second later; in PasswordMenuHandler, 4 finishes the activity. Failure
 * posts 1 and shows the server message unchanged. Session timeout posts 1 and opens the
 * session-timeout dialog.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class PasswordChangeHandler extends MyAPPResponseHandler {
    final PasswordMenuActivity host;

    PasswordChangeHandler(PasswordMenuActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        host.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(host.activity).show("\u4fee\u6539\u6210\u529f");
        // The 1000 ms delay lets the toast appear before message 4 is handled.
        host.handler.sendEmptyMessageDelayed(4, 1000);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(host.activity).show(msg);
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
