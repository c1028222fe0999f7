/*
 * Plain holder for ShopDetailActivity's header views: the banner pager and its dot row, shop text
 * fields, the map button, and the phone and card rows.
 */
package com.cn.daldedor.android.activitys;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopDetailViews {
    ViewPager bannerPager;
    TextView nameText, introText, locationText, discountText, discountInfoText, telText, timeText;
    Button mapButton;
    final ShopDetailActivity activity;
    LinearLayout telLayout, cardLayout, dotGroup;

    ShopDetailViews(ShopDetailActivity activity) {
        this.activity = activity;
    }
}
