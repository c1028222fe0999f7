/*
 * Runs RealIdentifyActivity's wait-dialog and finish steps on the handler's thread: message 1
 * shows waitDialog, 2 hides it and 3 ends the activity with result code 6. The isShowing guards
 * make repeated show or hide messages harmless, and SubmitResponseHandler and
 * VerifyResponseHandler post these codes.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

/**
 * 实名验证handler
 */
class RealIdentifyHandler extends Handler {

    final RealIdentifyActivity activity;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so this must
     * be built on a looper thread, normally the UI thread.
     */
    RealIdentifyHandler(RealIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //显示等待框
                if (!activity.waitDialog.isShowing()) {
                    activity.waitDialog.show();
                }
                break;
            case 2:
                //隐藏等待框
                if (activity.waitDialog.isShowing()) {
                    activity.waitDialog.dismiss();
                }
                break;
            case 3:
                //提交成功，设置结果并返回
                activity.setResult(6, activity.getIntent());
                activity.finish();
                break;
            default:
                break;
        }
    }
}
