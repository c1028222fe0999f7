/*
 * Each timer run posts message 3 to the WalletActivity handler 500 ms later, which moves the work
 * from the timer thread to the handler's thread.
 */
package com.cn.daldedor.android.activitys.wallets;

import java.util.TimerTask;

class WalletRefreshTask extends TimerTask {
	final WalletActivity walletActivity;
	WalletRefreshTask(WalletActivity walletActivity){
		this.walletActivity = walletActivity;
	}
	
	@Override
	public void run() {
		walletActivity.handler.sendEmptyMessageDelayed(3, 500);
	}
}
