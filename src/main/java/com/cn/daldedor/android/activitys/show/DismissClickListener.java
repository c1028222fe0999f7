/*
 * Closes the contact-change dialog on click without copying the input into valueText, unlike
 * ConfirmClickListener; the activity reference is stored but never read.
 */
package com.cn.daldedor.android.activitys.show;

import android.app.AlertDialog;
import android.view.View;

/**
 * 取消更改联系方式
 *
 */
class DismissClickListener implements View.OnClickListener {

    final ChangeTextActivity activity;
    private final AlertDialog dialog;

    DismissClickListener(ChangeTextActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
