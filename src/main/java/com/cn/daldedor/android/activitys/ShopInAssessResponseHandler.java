/*
 * Handles one page of shop evaluations. Each list reply is appended to assessList, or becomes it
 * when assessList is null. evalStart advances by the number of items received, and
 * refreshEvaluationList redraws the list.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.evaluation.ShopInAssessVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopInAssessResponseHandler extends MyAPPResponseHandler {
    final ShopDetailActivity activity;

    ShopInAssessResponseHandler(ShopDetailActivity activity, Class<?> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void handleInAssess(ShopInAssessVo shopInAssessVo) {
    }

    @Override
    public void onFailure(String error_code, String error_msg) {
        // A failure only posts message 1, leaving noMoreEvals, evalStart and assessList as they
        // were.
        activity.uiHandler.sendEmptyMessage(1);
    }

    @Override
    public void onSessionTimeOut(String msg) {
    }

    @Override
    public void onSuccess(Object data) {
        ShopInAssessVo assessVo = (ShopInAssessVo) data;
        handleInAssess(assessVo);
    }

    @Override
    public void onSuccess(String error_msg) {
    }

    @Override
    public void onSuccess(ArrayList al) {
        activity.uiHandler.sendEmptyMessage(1);
        // A page size other than 10 sets noMoreEvals. For example, 4 items set it and move
        // evalStart from 20 to 24.
        if (al.size() != 10) {
            activity.noMoreEvals = true;
        }
        // An empty page still runs the append and the refresh below, adding nothing.
        if (al.size() == 0) {
            ToastUtils.getInstance(activity.activity).show("无更多评论数据");
        }
        //刷新列表数据并更新评论列表数量
        activity.evalStart += al.size();
        if (activity.assessList != null) {
            activity.assessList.addAll(al);
        } else {
            activity.assessList = al;
        }
        activity.refreshEvaluationList();
    }

}
