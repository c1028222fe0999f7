package com.cn.daldedor.android.activitys.wallets;

/**
 * Holds the page index captured at selection time, so the delayed run loads that page even if
 * selectedPage has changed since.
 */
class PageLoadTask implements Runnable {
	final WalletActivity activity;

	private final int page;

	 PageLoadTask(WalletActivity activity, int page) {
		this.activity=activity;
		this.page=page;
	}

	@Override
	public void run() {
		activity.loadPage(page);
	}
}
