package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

/**
 * Restores the background when the popup is dismissed.
 */
class HomeDismissListener implements PopupWindow.OnDismissListener {
    final HomeFragment fragment;

    HomeDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Called however the popup closes, so the dimmed background is undone on every path.
        fragment.setBackgroundDimmed(false);
    }
}
