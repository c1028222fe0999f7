/*
 * Click listener bound to one type row. It calls the fragment's openTypeShops with the row
 * position fixed when the listener was built.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;

class RecommendTypeClickListener implements View.OnClickListener {
    final RecommendFragment fragment;
    private final int position;

    RecommendTypeClickListener(RecommendFragment recommendFragment, int i) {
        this.fragment = recommendFragment;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openTypeShops(this.position);
    }
}
