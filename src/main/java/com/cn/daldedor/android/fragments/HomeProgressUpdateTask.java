/*
 * Runnable posted by HomeTitleProgressListener when a pull is released. It calls loadMoreFloors
 * with the fragment's current floorPage, which HomeFloorListHandler advances after each page it
 * loads.
 */
package com.cn.daldedor.android.fragments;

/**
 * Loads more floor data on the UI thread.
 */
class HomeProgressUpdateTask implements Runnable {
    final HomeTitleProgressListener progressHandler;

    HomeProgressUpdateTask(HomeTitleProgressListener progressHandler) {
        this.progressHandler = progressHandler;
    }

    @Override
    public void run() {
        progressHandler.fragment.loadMoreFloors(progressHandler.fragment.floorPage);
    }
}
