/*
 * Dialog click listener whose onClick does nothing, for buttons that need no action of their own.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final MainFragmentActivity activity;
	EmptyDialogClickListener(MainFragmentActivity mainFragmentActivity) {
		this.activity=mainFragmentActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
