/*
 * Writes the remaining seconds onto the button with the menu activity's resendLabel appended
 * directly, so 45 seconds shows 45 followed by the label.
 */
package com.cn.daldedor.android.activitys;

import android.widget.Button;

class PasswordCountdownTickTask implements Runnable {
    final PasswordCountdownTimer host;
    private final Button button;
    private final int seconds;

    PasswordCountdownTickTask(PasswordCountdownTimer host, Button button, int seconds) {
        this.host = host;
        this.button = button;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        button.setText(seconds + host.host.resendLabel);
    }
}
