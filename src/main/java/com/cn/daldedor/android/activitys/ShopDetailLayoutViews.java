/*
 * Plain holder for ShopDetailActivity's evaluation views: four filter buttons, their tab row, the
 * scroll view and the evaluation list.
 */
package com.cn.daldedor.android.activitys;

import android.widget.Button;
import android.widget.LinearLayout;

import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;

class ShopDetailLayoutViews {
    Button allButton, goodButton, noCommentButton, badButton;
    LinearLayout tabGroup;
    MyScrollView scrollView;
    MyListView assessListView;
    final ShopDetailActivity activity;

    ShopDetailLayoutViews(ShopDetailActivity activity) {
        this.activity = activity;
    }
}
