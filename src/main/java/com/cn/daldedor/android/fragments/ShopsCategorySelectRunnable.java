/*
 * Deferred step of a sub-type tap. It passes the type adapter's selection, read at run time, and
 * the captured sub-type position to onPopupItemSelected.
 */
package com.cn.daldedor.android.fragments;

class ShopsCategorySelectRunnable implements Runnable {
    final ShopsCategoryItemClickListener listener;
    private final int position;

    ShopsCategorySelectRunnable(ShopsCategoryItemClickListener shopsCategoryItemClickListener, int i) {
        this.listener = shopsCategoryItemClickListener;
        this.position = i;
    }

    @Override
    public void run() {
        this.listener.fragment.onPopupItemSelected(this.listener.fragment.typeAdapter.getSelectedPosition(), this.position);
    }
}
