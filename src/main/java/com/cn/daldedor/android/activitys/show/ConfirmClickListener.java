/*
 * Confirms the contact-change dialog. Non-blank input replaces the activity's valueText, and the
 * dialog then closes unless the type check keeps it open with a prompt.
 */
package com.cn.daldedor.android.activitys.show;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cn.daldedor.utils.ToastUtils;

/**
 * 确认更改联系方式
 *
 */
class ConfirmClickListener implements View.OnClickListener {

    final ChangeTextActivity activity;
    private final EditText input;
    private final AlertDialog dialog;

    ConfirmClickListener(ChangeTextActivity activity, EditText input, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input leaves the current text as it is; otherwise the trimmed
        // input is shown.
        if (!"".equals(input.getText().toString().trim())) {
            activity.valueText.setText(input.getText().toString()
                    .trim());
        }
        // Only type "0" is checked further, and only while useCardList is involved; any other type
        // dismisses the dialog at once.
        if (activity.type.equals("0")) {
            if (activity.useCardList && !"".equals(activity.selectedPosition)) {
                ToastUtils.getInstance(activity.activity).show("请选择账号类型！");
            } else {
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }
}
