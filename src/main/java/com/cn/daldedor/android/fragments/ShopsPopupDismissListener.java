/*
 * When a popup closes, it calls setPopupVisible(false) on the shops fragment, so the fragment's
 * popup state follows the dismissal.
 */
package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

class ShopsPopupDismissListener implements PopupWindow.OnDismissListener {
    final ShopsFragment fragment;

    ShopsPopupDismissListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setPopupVisible(false);
    }
}
