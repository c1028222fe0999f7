/*
 * Handles the real-name submission result for RealIdentifyActivity by driving its handler: code 2
 * hides the wait dialog, and on list success code 3 is posted 500 ms later to finish with result
 * 6. The submit button is disabled on success and re-enabled on failure, and a session timeout
 * hides the dialog and shows the session-timeout dialog.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * 提交实名认证结果回调
 *
 */
class SubmitResponseHandler extends MyAPPResponseHandler {

    final RealIdentifyActivity activity;

    SubmitResponseHandler(RealIdentifyActivity activity, Class aClass) {
        super(aClass);
        this.activity = activity;
    }

    /**
     * Object回调
     *
     * @param response
     */
    public void handleSubmitResult(BaseVo response) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccess(ArrayList arrayList) {
        Logs.e("onSuccess", "");
        activity.handler.sendEmptyMessage(2);
        // Disabling the button blocks a second submission during the delay before the activity
        // closes.
        activity.submitButton.setEnabled(false);
        ToastUtils.getInstance(activity.activity).show("提交成功!请等待审核结果");
        // The 500 ms delay lets the success toast appear before message 3 finishes the activity.
        activity.handler.sendEmptyMessageDelayed(3, 500);
    }

    @Override
    public void onFailure(String s, String s2) {
        Logs.e("onFailure", "----");
        // The button is re-enabled so the user can try again after reading the server message s2.
        activity.submitButton.setEnabled(true);
        activity.handler.sendEmptyMessage(2);
        ToastUtils.getInstance(activity.activity).show(s2);
    }

    @Override
    public void onSuccess(Object pojo) {
        // The object result is cast to BaseVo and passed to handleSubmitResult, whose body is
        // empty.
        handleSubmitResult((BaseVo) pojo);
    }

    @Override
    public void onSessionTimeOut(String s) {
        activity.handler.sendEmptyMessage(2);
        // The dialog is hidden first so it is not left over the timeout dialog; the submit button
        // is not touched on this path.
        SessionTimeOutDialog.getInstance(activity.activity).show(s, activity.activity);
    }
}
