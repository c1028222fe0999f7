package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.views.PullListener;

/**
 * Releasing a pull loads the next page of neighbouring shops directly rather than through the
 * handler.
 */
class ShopAreaListener implements PullListener {
    final ShopAreaActivity host;

    ShopAreaListener(ShopAreaActivity host) {
        this.host = host;
    }

    @Override
    public void onPull(double d) {
    }

    @Override
    public void onRelease() {
        host.loadNeighborShops();
    }
}
