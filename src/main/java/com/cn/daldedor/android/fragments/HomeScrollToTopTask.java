package com.cn.daldedor.android.fragments;

/**
 * Scrolls the home screen to the top.
 */
class HomeScrollToTopTask implements Runnable {
    final HomeFragment fragment;

    HomeScrollToTopTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Animated scroll to (0, 0), run wherever this task is posted.
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
