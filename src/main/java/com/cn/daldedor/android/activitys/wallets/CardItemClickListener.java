/*
 * Row-click handler for the receiving-account list. It records the clicked card's account key as
 * the one submitCash sends, then highlights that row.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class CardItemClickListener implements AdapterView.OnItemClickListener {
	final GetCashActivity activity;
	CardItemClickListener(GetCashActivity activity) {
		this.activity  =activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Logs.e("lv_counttype", "onItemClick" + position);

		// position indexes cardList directly; this holds because showCardList builds the adapter's
		// names in cardList order.
		activity.selectedAccount = activity.cardList.get(position).getPkmberaccount();
		activity.accountAdapter.setSelectedPosition(position);
		activity.accountAdapter.notifyDataSetChanged();
	}
}
