/*
 * Opens the map app chooser for the activity's current shopInfo on every click. Unlike
 * LocationClickListener, it applies no fast-click throttle.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.android.activitys.locations.MapAppChooser;

class LocationShowListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    LocationShowListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MapAppChooser.getInstance(activity.activity).checkAppsAndShow(activity.shopInfo);
    }
}
