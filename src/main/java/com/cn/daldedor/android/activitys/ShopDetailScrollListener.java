/*
 * Pull listener for the detail page. On release it reloads the selected evaluation tab unless
 * selectedEvalIndex is -1. The pull distance is ignored.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.views.PullListener;

class ShopDetailScrollListener implements PullListener {
    final ShopDetailActivity activity;

    ShopDetailScrollListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRelease() {
        if (activity.selectedEvalIndex != -1) {
            activity.loadEvaluations(activity.selectedEvalIndex);
        }
    }

    @Override
    public void onPull(double size) {
    }
}
