/*
 * Dialog button listener that only dismisses the dialog it belongs to; the stored
 * AdviseCommitActivity reference is never read here.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;

class AdviseDismissListener implements DialogInterface.OnClickListener {
    final AdviseCommitActivity activity;

    AdviseDismissListener(AdviseCommitActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
