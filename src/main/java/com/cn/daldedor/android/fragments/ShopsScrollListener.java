/*
 * Pull listener for the shops list. Releasing a pull calls the fragment's bindHandler, while
 * onPull only logs and ignores the pull distance.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.views.PullListener;
import com.brinevik.logs.Logs;

class ShopsScrollListener implements PullListener {
    final ShopsFragment fragment;

    ShopsScrollListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onRelease() {
        Logs.e("onScrolltoBottom", "---");
        this.fragment.bindHandler();
    }

    @Override
    public void onPull(double d) {
        Logs.e("onScrollnearTop", "---");
    }
}
