/*
 * Returns false for every touch, so it consumes nothing and the view handles touches as usual.
 */
package com.cn.daldedor.android.fragments;

import android.view.MotionEvent;
import android.view.View;

class RecommendTouchListener implements View.OnTouchListener {
  RecommendTouchListener(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  @Override public boolean onTouch(View view, MotionEvent motionevent) {
    return false;
  }

  final RecommendFragment recommendFragment;
}
