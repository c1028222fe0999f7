/*
 * Pull listener for the home screen. Pull progress is only logged, and releasing the pull requests
 * the next page of floors by running HomeProgressUpdateTask through runOnUiThread.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.views.PullListener;
import com.brinevik.logs.Logs;

/**
 * Logs the pull progress and loads more floors on release.
 */
class HomeTitleProgressListener implements PullListener {
    final HomeFragment fragment;

    HomeTitleProgressListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPull(double percent) {
        Logs.e("titlepercent", percent + "");
    }

    @Override
    public void onRelease() {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
        fragment.activity.runOnUiThread(new HomeProgressUpdateTask(this));
    }
}
