/*
 * Opens the map app chooser for the activity's current shopInfo on click. Clicks that
 * ClickThrottle.isFastClick reports as coming too soon after the last one are ignored.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.android.activitys.locations.MapAppChooser;
import com.cn.daldedor.utils.ClickThrottle;

class LocationClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    LocationClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.isFastClick()) {
            MapAppChooser.getInstance(activity.activity).checkAppsAndShow(activity.shopInfo);
        }
    }
}
