/*
 * Closes the show-more screen by finishing ShowMoreContentActivity when the attached view is
 * clicked.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

/**
 * 关闭显示更多
 *
 */
class CloseClickListener implements View.OnClickListener {

    final ShowMoreContentActivity activity;

    CloseClickListener(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
