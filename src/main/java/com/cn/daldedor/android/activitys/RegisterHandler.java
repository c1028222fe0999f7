/*
 * Dispatches RegisterActivity messages after logging each what-code. 6 clears the timer and allows
 * a new code. 0 shows and 1 hides the wait dialog. 2 validates the form and, if it passes, greys
 * out the submit button and submits. -1 shows the message object as a toast.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.android.R;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

class RegisterHandler extends Handler {
    final RegisterActivity host;

    RegisterHandler(RegisterActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        Logs.e("msg.what", msg.what + "");
        switch (msg.what) {
            case 6:
                host.countDownTimer = null;
                // Besides dropping the timer, message 6 sets canSendCode, which the countdown
                // finish task triggers after re-enabling the button.
                host.canSendCode = true;
                break;
            case 0:
                if (!host.waitDialog.isShowing()) {
                    host.waitDialog.show();
                }
                break;
            case 1:
                if (host.waitDialog.isShowing()) {
                    host.waitDialog.dismiss();
                }
                break;
            case 2:
                // Submission only proceeds when validateForm passes. The button gets the
                // btn_no_click drawable before submitRegister runs.
                if (host.validateForm(host.freeRegister)) {
                    host.submitButton.setBackgroundResource(R.drawable.btn_no_click);
                    host.submitRegister(host.freeRegister);
                }
                break;
            case -1:
                if (msg.obj != null) {
                    ToastUtils.getInstance(host.activity).show(msg.obj.toString());
                }
                break;
        }
    }
}
