package com.cn.daldedor.android.activitys;

import android.widget.ListView;

class ShopDetailListViews {
    ListView listViewOne, listViewTwo;
    final ShopDetailActivity activity;

    ShopDetailListViews(ShopDetailActivity activity) {
        this.activity = activity;
    }
}
