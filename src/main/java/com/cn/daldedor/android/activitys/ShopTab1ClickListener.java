/*
 * Click handler for evaluation tab 1 that passes the clicked view and index 1 to
 * ShopDetailActivity.selectEvaluationTab.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

class ShopTab1ClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopTab1ClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectEvaluationTab(v, 1);
    }
}
