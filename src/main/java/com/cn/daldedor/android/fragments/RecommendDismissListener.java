/*
 * When the PopupWindow it is attached to is dismissed, hides the RecommendFragment's filter bar,
 * so the bar's visibility follows the popup.
 */
package com.cn.daldedor.android.fragments;

import android.widget.PopupWindow;

class RecommendDismissListener implements PopupWindow.OnDismissListener
{
    final RecommendFragment fragment;

    RecommendDismissListener(RecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onDismiss()
    {
        fragment.setFilterBarVisible(false);
    }
}
