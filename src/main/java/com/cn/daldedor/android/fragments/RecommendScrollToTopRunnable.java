/*
 * Smoothly scrolls the recommend fragment's scroll view back to position (0, 0) each time it is
 * run.
 */
package com.cn.daldedor.android.fragments;

class RecommendScrollToTopRunnable implements Runnable {
    final RecommendFragment fragment;

    RecommendScrollToTopRunnable(RecommendFragment recommendFragment) {
        fragment = recommendFragment;
    }

    @Override
    public void run() {
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
