/*
 * Plain holder for ShopDetailActivity's category list and goods list views.
 */
package com.cn.daldedor.android.activitys;

import android.widget.ListView;

class ShopDetailListViews {
    ListView typeListView, goodsListView;
    final ShopDetailActivity activity;

    ShopDetailListViews(ShopDetailActivity activity) {
        this.activity = activity;
    }
}
