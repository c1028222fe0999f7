/*
 * Lists wallet dividend records, showing each FHVo's amount and year-month in a row inflated from
 * item_layout_wallet_accout. Row views are found once and kept in a DividendViewHolder tag so
 * recycled rows are only rebound.
 */
package com.cn.daldedor.android.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.wallets.FHVo;

import java.util.ArrayList;

/**
 * 我的钱包分红记录列表
 */
public class DividendAdapter extends BaseAdapter {

	private ArrayList<FHVo> dividendList;
	private Context context;

	public DividendAdapter(Context context, ArrayList<FHVo> dividendList) {
		super();
		this.dividendList = dividendList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows instead of failing.
		return dividendList != null ? dividendList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DividendViewHolder holder;
		// Views are looked up only for a newly inflated row; recycled rows reuse the holder stored
		// in their tag.
		if (convertView == null) {
			holder = new DividendViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_layout_wallet_accout, null);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_accout);
			holder.monthView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_date);
			convertView.setTag(holder);
		} else {
			holder = (DividendViewHolder) convertView.getTag();
		}
		if (dividendList != null) {
			// Both texts are replaced on every bind, so nothing from a recycled row's old record
			// remains.
			FHVo dividendVo = dividendList.get(position);
			holder.moneyView.setText(dividendVo.getDividemoney());
			holder.monthView.setText(dividendVo.getYmonth());
		}
		return convertView;
	}
}
