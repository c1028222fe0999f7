/*
 * Handles the server's reply to a submission from AdviseCommitActivity by posting what-codes to
 * the activity's handler and showing toasts. A list reply counts as success. It posts 1 at once,
 * shows a toast, then posts 2 one second later. Failure posts 1 and shows a toast with the server
 * message appended. Session timeout posts 1 and opens the session-timeout dialog.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class AdviseCommitHandler2 extends MyAPPResponseHandler {
    final AdviseCommitActivity host;

    AdviseCommitHandler2(AdviseCommitActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void onSuccess(ArrayList objs) {
        host.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(host.activity).show("\u63d0\u4ea4\u6210\u529f\uff01\u611f\u8c22\u4f60\u7684\u5b9d\u8d35\u5efa\u8bae");
        // Message 2 is queued 1000 ms after message 1, so it is handled after the success toast
        // has been shown.
        host.handler.sendEmptyMessageDelayed(2, 1000);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.handler.sendEmptyMessage(1);
        ToastUtils.getInstance(host.activity).show("\u63d0\u4ea4\u5931\u8d25!" + msg);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
        host.handler.sendEmptyMessage(1);
        SessionTimeOutDialog.getInstance(host.activity).show(errorCode, host.activity);
    }

    @Override
    public void onSuccess(Object obj) {
        // An object reply is cast to BaseVo and passed to handleResult, which does nothing here; a
        // reply of any other type throws ClassCastException.
        BaseVo result = (BaseVo) obj;
        handleResult(result);
    }

    public void handleResult(BaseVo result) {
    }
}
