/*
 * Dialog button listener that opens the static HomeFragment.newVersionUrl with an ACTION_VIEW
 * intent. Unlike OpenUrlAndFinishListener, it keeps the current activity open, and the which
 * argument is not read.
 */
package com.cn.daldedor.android.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brinevik.logs.Logs;

/**
 * Opens the URL for newVersionUrl.
 */
class OpenUrlClickListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    OpenUrlClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logs.d("url", HomeFragment.newVersionUrl);
        Uri uri = Uri.parse(HomeFragment.newVersionUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        fragment.startActivity(it);
    }

}
