package com.cn.daldedor.android.fragments;

/**
 * Scrolls the shop list screen to the top.
 */
class ShopsScrollToTopTask implements Runnable {
    final ShopsFragment fragment;

    ShopsScrollToTopTask(ShopsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Animated scroll to (0, 0), run wherever this task is posted.
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
