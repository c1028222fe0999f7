/*
 * Handles taps in the sort popup by marking the tapped row selected. It then calls
 * onPopupItemSelected at once with that row and 0, with no delay, unlike the two-level type and
 * area lists.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class ShopsSortItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsFragment fragment;

    ShopsSortItemClickListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Logs.e("onItemClick", "" + i);
        this.fragment.sortAdapter.setSelectedPosition(i);
        this.fragment.sortAdapter.notifyDataSetChanged();
        this.fragment.onPopupItemSelected(i, 0);
    }
}
