/*
 * Deferred step of a sub-area tap. It applies the fragment's filter with the area adapter's
 * selection, read at run time, and the sub-area position fixed at tap time.
 */
package com.cn.daldedor.android.fragments;

class RecommendSelectRunnable implements Runnable {
    final RecommendItemClickListener listener;
    private final int position;

    RecommendSelectRunnable(RecommendItemClickListener recommendItemClickListener, int i) {
        this.listener = recommendItemClickListener;
        this.position = i;
    }

    @Override
    public void run() {
        this.listener.fragment.applyFilter(this.listener.fragment.areaAdapter.getSelectedPosition(), this.position);
    }
}
