/*
 * Dialog button listener for ShopDetailActivity that just dismisses its dialog; the activity field
 * is stored but never read.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ShopDetailActivity activity;

    DismissDialogListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
