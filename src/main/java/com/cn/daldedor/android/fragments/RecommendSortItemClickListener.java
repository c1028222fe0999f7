/*
 * Handles taps in the sort list: it marks and redraws the chosen row and then applies the filter
 * at once, with that position and sub index 0.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class RecommendSortItemClickListener implements AdapterView.OnItemClickListener {
  RecommendSortItemClickListener(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Logs.e("onItemClick", "" + position);
    recommendFragment.sortAdapter.setSelectedPosition(position);
    recommendFragment.sortAdapter.notifyDataSetChanged();
    recommendFragment.applyFilter(position, 0);
  }

  final RecommendFragment recommendFragment;
}
