/*
 * Message dispatcher for WalletActivity: 0 and 1 show and hide the wait dialog, and 3 calls
 * showTabAt with the current selectedPage.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.os.Handler;
import android.os.Message;

class WalletHandler extends Handler {
	
	
	final WalletActivity activity;
	 
	 WalletHandler(WalletActivity activity) {
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;

		case 3:
			activity.showTabAt(activity.selectedPage);
			break;
		}
	}
}
