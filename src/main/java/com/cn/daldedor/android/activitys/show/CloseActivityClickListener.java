/*
 * Click handler that only finishes ShowMyCountActivity; it sets no result itself, so the caller
 * gets any result set earlier.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final ShowMyCountActivity activity;

    CloseActivityClickListener(ShowMyCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
