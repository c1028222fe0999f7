package com.cn.daldedor.android.activitys;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopDetailViews {
    ViewPager pager;
    TextView tabOne, tabTwo, tabThree, tabFour, tabFive, tabSix, tabSeven;
    Button submitButton;
    final ShopDetailActivity activity;
    LinearLayout tabLayout, bottomLayout, bottomBar;

    ShopDetailViews(ShopDetailActivity activity) {
        this.activity = activity;
    }
}
