/*
 * Countdown for RegisterActivity that moves each CountdownTimerBase callback onto the UI thread.
 * Each tick posts a task that writes the seconds onto sendButton. The finish posts a task that
 * resets getCodeButton. The what argument of onCountdownFinished is not used.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.os.Handler;
import android.widget.Button;

import com.cn.daldedor.utils.CountdownTimerBase;

class RegisterCountdownTimer extends CountdownTimerBase {
    final RegisterActivity host;
    private final Button sendButton;

    RegisterCountdownTimer(RegisterActivity host, Context context, Handler handler, int timer, int timeout, int interval, Button sendButton) {
        super(context, handler, timer, timeout, interval);
        this.host = host;
        this.sendButton = sendButton;
    }

    @Override
    public void onCountdownFinished(int what) {
        host.runOnUiThread(new RegisterCountdownFinishTask(this));
    }

    @Override
    public void onCountdownTick(int seconds) {
        host.runOnUiThread(new RegisterCountdownTickTask(this, sendButton, seconds));
    }
}
