/*
 * Dialog button listener that opens the static HomeFragment.newVersionUrl in a viewing app through
 * an ACTION_VIEW intent, then finishes the host activity.
 */
package com.cn.daldedor.android.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brinevik.logs.Logs;

/**
 * Opens the URL for newVersionUrl and finishes the activity.
 */
class OpenUrlAndFinishListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    OpenUrlAndFinishListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logs.d("url", HomeFragment.newVersionUrl);
        Uri uri = Uri.parse(HomeFragment.newVersionUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // The viewer is started first; finish then closes the host activity, so leaving the viewer
        // does not return to this screen.
        fragment.startActivity(it);
        fragment.activity.finish();
    }

}
