/*
 * Runs on the UI thread when the password countdown ends. It relabels getCodeButton on the menu
 * activity, makes the button clickable again, then posts what-code 6 to the activity's handler.
 */
package com.cn.daldedor.android.activitys;

import com.brinevik.logs.Logs;

class PasswordCountdownFinishTask implements Runnable {
    final PasswordCountdownTimer host;

    PasswordCountdownFinishTask(PasswordCountdownTimer host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.host.getCodeButton.setText("\u91cd\u65b0\u53d1\u9001\u9a8c\u8bc1\u7801");
        Logs.e("\u53c8\u53ef\u4ee5\u70b9\u51fb\u4e86", "----");
        host.host.getCodeButton.setClickable(true);
        host.host.handler.sendEmptyMessage(6);
    }
}
