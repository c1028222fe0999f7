/*
 * Dialog positive-button handler that opens AddNewCountActivity for a result with request code 1,
 * started from the owning GetCashActivity.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.content.DialogInterface;
import android.content.Intent;

import com.cn.daldedor.android.activitys.show.AddNewCountActivity;

class AddAccountListener implements DialogInterface.OnClickListener {
	final GetCashActivity activity ;

	AddAccountListener(GetCashActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent it = new Intent(activity.activity, AddNewCountActivity.class);
		// The result comes back to GetCashActivity.onActivityResult, which reloads only on result
		// code 2 and does not look at this request code.
		activity.startActivityForResult(it, 1);
	}
}
