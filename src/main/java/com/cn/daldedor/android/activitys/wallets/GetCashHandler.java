/*
 * Message dispatcher for GetCashActivity: 0 and 1 show and hide the wait dialog, 2 loads the card
 * list, 4 loads the available amount, and 3 closes the screen.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.os.Handler;
import android.os.Message;

class GetCashHandler extends Handler {

	final GetCashActivity activity;


	 GetCashHandler(GetCashActivity activity) {
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The isShowing checks let repeated show or hide messages pass without effect.
			if (!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;

		case 2:
			activity.loadCardList();
			break;
		case 3:
			activity.finish();
			break;
			case 4:
				activity.loadAvailableAmount();

				break;
		}
	}
}
