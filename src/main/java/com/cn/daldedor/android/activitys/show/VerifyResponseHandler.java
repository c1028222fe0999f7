/*
 * Handles the query that checks whether the user has completed real-name verification. A verified
 * answer fills the name and id card fields with the stored values in the menu_text_pure color, and
 * an unverified answer shows the submit button and makes both fields editable. Every callback
 * except the unused object path sends code 2 to hide the wait dialog, failure shows the server
 * message, and a session timeout opens the session-timeout dialog.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.VerifyVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * 查询是否实名认证回调
 *
 */
class VerifyResponseHandler extends MyAPPResponseHandler {

    final RealIdentifyActivity activity;

    VerifyResponseHandler(RealIdentifyActivity activity, Class aClass) {
        super(aClass);
        this.activity = activity;
    }

    public void handleVerify(VerifyVo response) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccess(ArrayList arrayList) {
        // The wait dialog is hidden before branching, so it closes whichever outcome follows.
        activity.handler.sendEmptyMessage(2);
        // Only the first entry is read; an empty list counts as not verified. A null
        // or empty id card number counts as not verified and makes the form editable.
        VerifyVo verifyVo = arrayList.isEmpty() ? null : (VerifyVo) arrayList.get(0);
        //判断该用户是否实名认证
        if (verifyVo == null || verifyVo.getMemberidcard() == null || "".equals(verifyVo.getMemberidcard())) {
            //没有进行实名认证
            activity.submitButton.setVisibility(View.VISIBLE);
            // setEnabled alone does not let the fields take focus from a touch, so
            // focusableInTouchMode is also set for each field to make it editable.
            activity.idCardEdit.setEnabled(true);
            activity.nameEdit.setEnabled(true);
            activity.idCardEdit.setFocusableInTouchMode(true);
            activity.nameEdit.setFocusableInTouchMode(true);
        } else {
            //显示实名认证信息
            activity.nameEdit.setText(verifyVo.getMembername());
            // Name and id card come from the same first entry; in this branch the id card is known
            // to be non-empty, but the name is shown as returned.
            activity.idCardEdit.setText(verifyVo.getMemberidcard());
            activity.nameEdit.setTextColor(activity.getResources()
                    .getColor(R.color.menu_text_pure));
            activity.idCardEdit.setTextColor(activity.getResources()
                    .getColor(R.color.menu_text_pure));
        }
    }

    @Override
    public void onFailure(String s, String s2) {
        // The server message s2 is shown, and the form keeps whatever state it had before the
        // query.
        activity.handler.sendEmptyMessage(2);
        ToastUtils.getInstance(activity.activity).show(s2);
    }

    @Override
    public void onSuccess(Object pojo) {
        // The object result is cast to VerifyVo and passed to handleVerify, whose body is empty,
        // so this path leaves the form unchanged.
        handleVerify((VerifyVo) pojo);
    }

    @Override
    public void onSessionTimeOut(String s) {
        activity.handler.sendEmptyMessage(2);
        // The wait dialog is hidden first, then the session-timeout dialog is shown using
        // activity.activity as its context.
        SessionTimeOutDialog.getInstance(activity.activity).show(s, activity.activity);
    }
}
