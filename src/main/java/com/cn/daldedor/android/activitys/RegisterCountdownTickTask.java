/*
 * Writes the remaining seconds onto the button with the register activity's retryHint appended
 * directly, so 30 seconds shows 30 followed by the hint.
 */
package com.cn.daldedor.android.activitys;

import android.widget.Button;

class RegisterCountdownTickTask implements Runnable {
    final RegisterCountdownTimer host;
    private final Button button;
    private final int seconds;

    RegisterCountdownTickTask(RegisterCountdownTimer host, Button button, int seconds) {
        this.host = host;
        this.button = button;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        button.setText(seconds + host.host.retryHint);
    }
}
