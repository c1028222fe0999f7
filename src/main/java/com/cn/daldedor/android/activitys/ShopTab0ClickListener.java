/*
 * Click handler for evaluation tab 0 that passes the clicked view and index 0 to
 * ShopDetailActivity.selectEvaluationTab.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

class ShopTab0ClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopTab0ClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectEvaluationTab(v, 0);
    }
}
