/*
 * Calls the activity's pay(null); ApplyCardHandler2 runs it on a new thread for message 3.
 */
package com.cn.daldedor.android.activitys;

class ApplyCardPayRetry implements Runnable{

	final ApplyCardHandler2 outer;
	
	ApplyCardPayRetry(ApplyCardHandler2 applyCardHandler2) {
		this.outer = applyCardHandler2;
	}

	@Override
	public void run() {
		outer.activity.pay(null);
	}
	
}
