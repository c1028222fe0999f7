/*
 * Runnable that restarts location lookup by calling startLocation on the host activity's
 * locationManager each time it runs.
 */
package com.cn.daldedor.android.activitys;

class MainDelayedRefreshTask implements Runnable {
    final MainFragmentActivity host;

    MainDelayedRefreshTask(MainFragmentActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.locationManager.startLocation();
    }
}
