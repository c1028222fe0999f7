/*
 * Click handler for evaluation tab 3 that passes the clicked view and index 3 to
 * ShopDetailActivity.selectEvaluationTab.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

class ShopTab3ClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopTab3ClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectEvaluationTab(v, 3);
    }
}
