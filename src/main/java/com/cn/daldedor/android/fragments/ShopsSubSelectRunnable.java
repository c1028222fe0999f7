/*
 * Deferred step of an area tap. It passes the city adapter's selection, read at run time, and the
 * captured area position to onPopupItemSelected.
 */
package com.cn.daldedor.android.fragments;

class ShopsSubSelectRunnable implements Runnable {
    final ShopsSubItemClickListener listener;
    private final int position;

    ShopsSubSelectRunnable(ShopsSubItemClickListener shopsSubItemClickListener, int i) {
        this.listener = shopsSubItemClickListener;
        this.position = i;
    }

    @Override
    public void run() {
        this.listener.fragment.onPopupItemSelected(this.listener.fragment.cityAdapter.getSelectedPosition(), this.position);
    }
}
