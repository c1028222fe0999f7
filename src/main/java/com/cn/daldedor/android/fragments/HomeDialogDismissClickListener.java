/*
 * View click listener that dismisses fragment.morePopup; that field must already hold a popup when
 * a click arrives.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;

/**
 * Dismisses the more popup.
 */
class HomeDialogDismissClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDialogDismissClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.morePopup.dismiss();
    }
}
