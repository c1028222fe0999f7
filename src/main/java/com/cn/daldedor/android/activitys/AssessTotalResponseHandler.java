/*
 * Handles the reply to an assessment-total request made from ShopDetailActivity. A successful
 * object reply is cast to AssessVoTotal, and its assrec list replaces the activity's
 * assessTypeList. Messages are then posted to the activity's uiHandler. A failure logs the code
 * and message and toasts the server message.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.floors.AssessVoTotal;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class AssessTotalResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    AssessTotalResponseHandler(ShopDetailActivity activity, Class<?> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void handleAssessTotal(AssessVoTotal assessVoTotal) {
        // Message 1 is posted before the list is replaced and message 7 after it. In
        // ShopDetailHandler, 1 hides the wait dialog and 7 calls fillEvaluationTabs, which then
        // reads the new assessTypeList.
        activity.uiHandler.sendEmptyMessage(1);
        activity.assessTypeList = assessVoTotal.getAssrec();
        activity.uiHandler.sendEmptyMessage(7);
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        activity.uiHandler.sendEmptyMessage(1);
        Logs.e(error_code, error_msg);
        ToastUtils.getInstance(activity.activity).show(error_msg);
    }

    @Override
    public void onSessionTimeOut(String msg) {
    }

    @Override
    public void onSuccess(Object data) {
        AssessVoTotal assessVoTotal = (AssessVoTotal) data;
        handleAssessTotal(assessVoTotal);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
    }
}
