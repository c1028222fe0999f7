package com.cn.daldedor.android.activitys.wallets;

/**
 * Holds the page index and its month captured at selection time, so the delayed run loads that
 * page's month even if selectedPage and queryMonth have changed since.
 */
class PageLoadTask implements Runnable {
	final WalletActivity activity;

	private final int page;

	private final String month;

	 PageLoadTask(WalletActivity activity, int page, String month) {
		this.activity=activity;
		this.page=page;
		this.month=month;
	}

	@Override
	public void run() {
		activity.loadPage(page, month);
	}
}
