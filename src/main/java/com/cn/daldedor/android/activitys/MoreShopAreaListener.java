/*
 * Pull listener for MoreShopAreaActivity that ignores the pull distance and, on release, posts
 * what-code 2 to the activity's handler.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.views.PullListener;

class MoreShopAreaListener implements PullListener {
    final MoreShopAreaActivity host;

    MoreShopAreaListener(MoreShopAreaActivity host) {
        this.host = host;
    }

    @Override
    public void onPull(double d) {
    }

    @Override
    public void onRelease() {
        host.handler.sendEmptyMessage(2);
    }
}
