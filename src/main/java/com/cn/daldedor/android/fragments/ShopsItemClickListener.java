/*
 * Handles taps in the city list by marking the row selected and calling onAreaSelected with the
 * position minus one. Row 0 maps to -1 and row 3 to 2.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

class ShopsItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsFragment fragment;

    ShopsItemClickListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.fragment.cityAdapter.setSelectedPosition(i);
        this.fragment.cityAdapter.notifyDataSetChanged();
        this.fragment.onAreaSelected(i - 1);
    }
}
