/*
 * Runnable that resets paging, setting noMoreData to false, pageStart to 0 and currentWindow to 1.
 * It then calls onPopupItemSelected with 1 and the stored page string parsed as an int.
 */
package com.cn.daldedor.android.fragments;

/**
 * Resets the paging state and reloads the shops.
 */
class ShopsReloadTask implements Runnable {
    final ShopsFragment fragment;
    private final String page;

    ShopsReloadTask(ShopsFragment fragment, String page) {
        this.fragment = fragment;

        this.page = page;
    }

    @Override
    public void run() {
        fragment.noMoreData = false;
        fragment.pageStart = 0;
        fragment.currentWindow = 1;
        // Integer.parseInt throws NumberFormatException at this point when page is not a decimal
        // integer, such as "abc".
        fragment.onPopupItemSelected(1, Integer.parseInt(page));
    }
}
