/*
 * Handles a PasswordMenuActivity request answered with a plain string. Success posts what-code 1
 * and then calls savePhone on the activity. A list reply is ignored. An object reply is cast to
 * BaseVo and passed to handleResult, which does nothing here.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class PasswordSubmitHandler extends MyAPPResponseHandler {
    final PasswordMenuActivity host;

    PasswordSubmitHandler(PasswordMenuActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
        host.handler.sendEmptyMessage(1);
        // Message 1 is only queued here, not handled, before savePhone runs.
        host.savePhone();
    }

    @Override
    public void onSuccess(ArrayList objs) {
    }

    /**
     * Failure and session timeout both close the wait dialog. Failure also shows the server
     * message unchanged and makes the code button clickable again.
     */
    @Override
    public void onFailure(String errorCode, String msg) {
        host.handler.sendEmptyMessage(1);
        host.getCodeButton.setClickable(true);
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
