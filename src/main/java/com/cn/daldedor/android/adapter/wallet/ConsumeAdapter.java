/*
 * Lists wallet consumption records, binding each XFVo's money, time and shop name to a row
 * inflated from item_layout_wallet_first. Rows are reused: views are found once, kept in a
 * ConsumeViewHolder tag and only their texts are rewritten on each bind.
 */
package com.cn.daldedor.android.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.wallets.XFVo;

import java.util.ArrayList;

/**
 * 我的钱包消费记录列表
 */
public class ConsumeAdapter extends BaseAdapter {

	private ArrayList<XFVo> consumeList;
	private Context context;

	public ConsumeAdapter(Context context, ArrayList<XFVo> consumeList) {
		super();
		this.consumeList = consumeList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getView is not called for it.
		return consumeList != null ? consumeList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return placeholders, so callers must read records from the list
		// they passed in.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConsumeViewHolder holder;
		// A new row is inflated and its views cached only when ListView has nothing to recycle.
		if (convertView == null) {
			holder = new ConsumeViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_layout_wallet_first, null);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_accout);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_date);
			holder.shopView = (TextView) convertView
					.findViewById(R.id.tv_walletaccout_shopname);
			convertView.setTag(holder);
		} else {
			holder = (ConsumeViewHolder) convertView.getTag();
		}
		// Each field is overwritten on every bind, so a recycled row shows none of its previous
		// record.
		if (consumeList != null) {
			XFVo xfVo = consumeList.get(position);
			holder.moneyView.setText(xfVo.getMoney());
			holder.timeView.setText(xfVo.getTime());
			holder.shopView.setText(xfVo.getShopname());
		}
		return convertView;
	}
}
