/*
 * Dispatches ShowMoreContentActivity's work by message code: 0 shows the wait dialog, 1 hides it,
 * 2 loads the types, 3 starts the loading thread and 4 fills the four grids. Because handleMessage
 * runs on the handler's looper, other threads can post these codes to reach the activity's UI.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

/**
 * 显示更多页面handler
 *
 */
class ShowMoreHandler extends Handler {

    final ShowMoreContentActivity activity;

    ShowMoreHandler(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //显示等待框
                if (!activity.waitDialog.isShowing()) {
                    activity.waitDialog.show();
                }
                break;
            case 1:
                //隐藏等待框
                if (activity.waitDialog.isShowing()) {
                    activity.waitDialog.dismiss();
                }
                break;
            case 2:
                //加载分类
                activity.loadTypes();
                break;
            case 3:
                // This is the same call ShopTypesResponseHandler makes directly after storing
                // allTypes, reached here by message instead.
                activity.startLoadingThread();
                break;
            case 4:
                //加载4个grid
                activity.fillGrids();
                break;
            default:
                break;
        }
    }
}
