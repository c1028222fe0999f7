/*
 * Lists wallet withdrawal records, binding each TXVo's amount, request time, state and arrival
 * time to a row inflated from item_layout_wallet_thrid. Views are looked up once per inflated row
 * and kept in a WithdrawViewHolder tag, so recycled rows only get new text.
 */
package com.cn.daldedor.android.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.wallets.TXVo;

import java.util.ArrayList;

/**
 * 我的钱包提现记录列表
 */
public class WithdrawAdapter extends BaseAdapter {

	private ArrayList<TXVo> withdrawList;
	private Context context;

	public WithdrawAdapter(Context context, ArrayList<TXVo> withdrawList) {
		super();
		this.withdrawList = withdrawList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so no row is ever bound against it.
		return withdrawList != null ? withdrawList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return placeholders; callers read records from the list passed to
		// the constructor.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WithdrawViewHolder holder;
		// Inflation and view lookup happen only when ListView hands over no recycled row.
		if (convertView == null) {
			holder = new WithdrawViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_layout_wallet_thrid, null);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_account);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_applydate);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_statue);
			holder.arrivalTimeView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_gettime);
			convertView.setTag(holder);
		} else {
			holder = (WithdrawViewHolder) convertView.getTag();
		}
		// All four texts are rewritten on each bind, so a recycled row shows only the current
		// record.
		if (withdrawList != null) {
			TXVo txVo = withdrawList.get(position);
			holder.moneyView.setText(txVo.getMoney());
			holder.timeView.setText(txVo.getTime());
			holder.arrivalTimeView.setText(txVo.getGtime());
			holder.stateView.setText(txVo.getState());
		}
		return convertView;
	}
}
