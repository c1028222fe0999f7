/*
 * Handles taps in the sub-type list. It marks and redraws the tapped row and labels the type
 * button with the selected top-level type's name. Because the Handler is created on the calling
 * thread, it runs the filter 200 ms later on that same thread.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class RecommendCityItemClickListener implements AdapterView.OnItemClickListener {
  RecommendCityItemClickListener(RecommendFragment recommendFragment) {
    this.recommendFragment = recommendFragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Logs.e("right——onItemClick", "" + position);
    recommendFragment.subTypeAdapter.setSelectedPosition(position);
    recommendFragment.subTypeAdapter.notifyDataSetChanged();
    // The label is indexed by the top-level type selection, not by the tapped sub-type position.
    recommendFragment.typeRadio.setText(recommendFragment.typeNames.get(recommendFragment.typeAdapter.getSelectedPosition()));
    // 延迟200ms后再应用筛选
    new Handler().postDelayed(new RecommendCityDelayRunnable(this, position), 200L);
  }

  final RecommendFragment recommendFragment;
}
