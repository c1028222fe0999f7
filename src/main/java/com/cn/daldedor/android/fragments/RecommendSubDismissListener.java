/*
 * Hides the fragment's filter bar whenever the popup it is registered on is dismissed, whether by
 * a tap or by code.
 */
package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

class RecommendSubDismissListener implements PopupWindow.OnDismissListener {
  RecommendSubDismissListener(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  @Override public void onDismiss() {
    recommendFragment.setFilterBarVisible(false);
  }

  final RecommendFragment recommendFragment;
}
