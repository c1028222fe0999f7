/*
 * Runs after the sub-type tap delay and applies the filter with the sub-type position tapped and
 * the type selection read at run time.
 */
package com.cn.daldedor.android.fragments;

class RecommendCityDelayRunnable implements Runnable {
  RecommendCityDelayRunnable(RecommendCityItemClickListener citylistener, int i) {
    cityItemListener = citylistener;
    position = i;
  }

  @Override public void run() {
    cityItemListener.recommendFragment.applyFilter(cityItemListener.recommendFragment.typeAdapter.getSelectedPosition(),
        position);
  }

  final RecommendCityItemClickListener cityItemListener;
  private final int position;
}
