/*
 * When a pull is released, runs a RecommendScrollRunnable on the UI thread to load more shops;
 * pull progress is ignored.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.views.PullListener;

class RecommendScrollListener implements PullListener {
  RecommendScrollListener(RecommendFragment recommendFragment) {
    this.recommendFragment = recommendFragment;
  }

  @Override public void onRelease() {
    recommendFragment.activity.runOnUiThread(new RecommendScrollRunnable(this));
  }

  @Override public void onPull(double d) {
  }

  final RecommendFragment recommendFragment;
}
