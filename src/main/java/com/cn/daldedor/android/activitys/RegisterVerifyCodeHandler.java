/*
 * Handles the reply to a verification-code request from RegisterActivity. A plain-string reply
 * posts what-code 1, sets unusedFlag, logs, then calls prepareMobileDisplay. Failure posts 1,
 * re-enables getCodeButton and shows a toast with the server message appended. Session timeout and
 * list replies are ignored.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class RegisterVerifyCodeHandler extends MyAPPResponseHandler {
    final RegisterActivity host;

    RegisterVerifyCodeHandler(RegisterActivity host, Class<?> clazz) {
        super(clazz);
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
        host.handler.sendEmptyMessage(1);
        host.unusedFlag = true;
        Logs.e("\u5df2\u7ecf\u7533\u8bf7\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f", "---");
        host.prepareMobileDisplay();
    }

    @Override
    public void onSuccess(ArrayList objs) {
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        host.handler.sendEmptyMessage(1);
        // Only failure re-enables the button here, so the user can ask for a code again.
        host.getCodeButton.setClickable(true);
        ToastUtils.getInstance(host.activity).show("\u53d1\u9001\u5931\u8d25!" + msg);
    }

    @Override
    public void onSessionTimeOut(String errorCode) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseVo result = (BaseVo) obj;
        handleResult(result);
    }

    public void handleResult(BaseVo result) {
    }
}
