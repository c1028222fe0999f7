/*
 * Dismiss listener for the sort popup. Closing it calls setPopupVisible(false) on the shops
 * fragment.
 */
package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

class ShopsSortDismissListener implements PopupWindow.OnDismissListener {
    final ShopsFragment fragment;

    ShopsSortDismissListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setPopupVisible(false);
    }
}
