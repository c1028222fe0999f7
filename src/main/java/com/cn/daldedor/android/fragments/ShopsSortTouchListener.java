/*
 * Touch listener for the sort control. It returns false for every event, so the touch is never
 * consumed and passes on to the view's own handling.
 */
package com.cn.daldedor.android.fragments;

import android.view.MotionEvent;
import android.view.View;

class ShopsSortTouchListener implements View.OnTouchListener {
    final ShopsFragment fragment;

    ShopsSortTouchListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
