package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

/**
 * Resets the fragment's popup state when the popup is dismissed.
 */
class ShopsDismissListener implements PopupWindow.OnDismissListener {
    final ShopsFragment fragment;

    ShopsDismissListener(ShopsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Called however the popup closes, so the visible flag is cleared on every path.
        fragment.setPopupVisible(false);
    }
}
