/*
 * Handles taps in the area list by marking and redrawing the row, then selecting the city one
 * index lower. Row 3 selects city 2, and row 0 passes -1.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

class RecommendSubMenuItemClickListener implements AdapterView.OnItemClickListener {
  RecommendSubMenuItemClickListener(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    recommendFragment.areaAdapter.setSelectedPosition(position);
    recommendFragment.areaAdapter.notifyDataSetChanged();
    recommendFragment.selectCity(position - 1);
  }

  final RecommendFragment recommendFragment;
}
