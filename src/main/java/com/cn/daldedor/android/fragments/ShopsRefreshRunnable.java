/*
 * Each time it is run, it calls refresh on the shops fragment's locationCallback.
 */
package com.cn.daldedor.android.fragments;

class ShopsRefreshRunnable implements Runnable {
    final ShopsFragment fragment;

    ShopsRefreshRunnable(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void run() {
        this.fragment.locationCallback.refresh();
    }
}
