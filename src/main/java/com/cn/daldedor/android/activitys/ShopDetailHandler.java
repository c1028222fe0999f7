/*
 * Main-thread message switch for ShopDetailActivity. Codes 0 and 1 show and hide the wait dialog,
 * 2 to 4 load a tab, 6 loads evaluations, 7 fills the evaluation tabs, and 8 loads goods by
 * category.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class ShopDetailHandler extends Handler {
    final ShopDetailActivity activity;

    ShopDetailHandler(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (!activity.waitDialog.isShowing()) {
                    activity.waitDialog.show();
                }
                break;
            case 1:
                if (activity.waitDialog.isShowing()) {
                    activity.waitDialog.dismiss();
                }
                break;
            case 2:
            case 3:
            case 4:
                // The message code itself is passed as the tab index.
                activity.loadTabData(msg.what);
                break;
            case 6:
                // obj must hold an integer as text. Any other text throws NumberFormatException,
                // and a null obj throws NullPointerException.
                activity.loadEvaluations(Integer.parseInt(msg.obj.toString()));
                break;
            case 7:
                activity.fillEvaluationTabs();
                break;
            case 8:
                if (msg.obj != null) {
                    activity.loadGoodsByType(msg.obj.toString());
                }
                break;
            default:
                break;
        }
    }
}
