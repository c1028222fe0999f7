/*
 * Touch listener that returns false for every event, so a touch is never consumed and continues to
 * the view's own handling.
 */
package com.cn.daldedor.android.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that never consumes the event.
 */
class HomeTouchListener implements View.OnTouchListener {
    final HomeFragment fragment;

    HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        return false;
    }
}
