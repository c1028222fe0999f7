/*
 * Touch listener for the shops screen that returns false for every event, so a touch is never
 * consumed and passes on to the view.
 */
package com.cn.daldedor.android.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that never consumes the event.
 */
class NoOpShopsTouchListener implements View.OnTouchListener {
    final ShopsFragment fragment;

    NoOpShopsTouchListener(ShopsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
