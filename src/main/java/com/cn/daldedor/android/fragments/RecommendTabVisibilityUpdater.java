/*
 * Switches the recommend fragment between its two views. When hasMoreShops is true the shop list
 * shows and the type rows hide; otherwise it is the reverse. Exactly one container is visible
 * after each run.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;

class RecommendTabVisibilityUpdater implements Runnable {
    final RecommendFragment fragment;

    RecommendTabVisibilityUpdater(RecommendFragment recommendFragment) {
        fragment = recommendFragment;
    }

    @Override
    public void run() {
        if (fragment.hasMoreShops) {
            fragment.listContainer.setVisibility(View.VISIBLE);
            fragment.typeRowContainer.setVisibility(View.GONE);
        } else {
            fragment.listContainer.setVisibility(View.GONE);
            fragment.typeRowContainer.setVisibility(View.VISIBLE);
        }
    }
}
