/*
 * Dispatches PasswordMenuActivity messages after logging each what-code. 6 drops the countdown
 * timer, 0 shows and 1 hides the wait dialog, 4 finishes the activity, -1 shows the message object
 * as a toast, and 2 runs validateInput(2).
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

class PasswordMenuHandler extends Handler {
    final PasswordMenuActivity host;

    PasswordMenuHandler(PasswordMenuActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        Logs.e("msg.what", msg.what + "");
        switch (msg.what) {
            case 6:
                // PasswordCountdownFinishTask posts 6 after re-enabling the button, so the timer
                // reference is cleared once the countdown has ended.
                host.countDownTimer = null;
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
            case 4:
                host.finish();
                break;
            case -1:
                // A -1 message without obj is ignored.
                if (msg.obj != null) {
                    ToastUtils.getInstance(host.activity).show(msg.obj.toString());
                }
                break;
            case 2:
                host.validateInput(2);
                break;
        }
    }
}
