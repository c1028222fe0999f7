/*
 * Touch listener for RecommendFragment views that returns false from onTouch without acting, so
 * every event passes on to the view's own touch handling.
 */
package com.cn.daldedor.android.fragments;

import android.view.MotionEvent;
import android.view.View;

class RecommendTouchListener2 implements View.OnTouchListener
{
    final RecommendFragment fragment;

    RecommendTouchListener2(RecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        return false;
    }
}
