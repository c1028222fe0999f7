/*
 * Dialog button listener that closes its dialog and starts a direct CALL intent for the stored
 * phone number, using the context held in activity.activity.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    private final String phoneNumber;
    final ShopDetailActivity activity;

    CallPhoneClickListener(ShopDetailActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The number is appended to "tel:" unchanged, with no formatting or validation.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
        // NEW_TASK keeps the start valid even when the context in activity.activity is not itself
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.activity.startActivity(intent);
    }
}
