/*
 * Dialog button listener that calls fragment.setupData again. The which argument is not read, so
 * any button wired to it retries the same setup.
 */
package com.cn.daldedor.android.fragments;

import android.content.DialogInterface;

/**
 * Runs the fragment's data setup again.
 */
class HomeConfirmClickListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    HomeConfirmClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setupData();
    }
}
