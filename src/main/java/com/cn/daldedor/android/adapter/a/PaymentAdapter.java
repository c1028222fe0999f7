/*
 * Shows a single-choice list of payment names. Each row has an icon picked from its name and a
 * checkbox that is ticked only when the row's index equals selectedIndex.
 */
package com.cn.daldedor.android.adapter.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;

import java.util.ArrayList;

/**
 * 结算的支付
 * 
 */
public class PaymentAdapter extends BaseAdapter {

	private Context context;

	/** 支付名称列表 **/
	private ArrayList<String> paytypes;

	/**
	 * -1 matches no row, so every checkbox starts unchecked.
	 */
	private int selectedIndex=-1;

	/**
	 * Only stores the index; the checkboxes change on the next getView, so the caller must refresh
	 * the list after setting it.
	 */
	public void setSelectedPosition(int position){
		this.selectedIndex=position;
	}


	public PaymentAdapter(Context context, ArrayList<String> paytypes) {
		super();
		this.context = context;
		this.paytypes = paytypes;
	}

	@Override
	public int getCount() {
		return (paytypes != null) ? paytypes.size() : 0;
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

		PaymentViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.payment_item, null);
			holder = new PaymentViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.paynameview);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.paycheckbox);
			holder.iconView = (ImageView) convertView.findViewById(R.id.paynameicon);
			convertView.setTag(holder);
		} else {
			holder = (PaymentViewHolder) convertView.getTag();
		}

		if (paytypes != null) {
			holder.titleView.setText(paytypes.get(position));
			//微信支付宝图标的设置
			if (paytypes.get(position).contains("支付宝")) {
				holder.iconView.setImageResource(R.drawable.payment_zhifubao);
			}else {
				holder.iconView.setImageResource(R.drawable.payment_wechat);
			}
		}
		// The checked state is set on every bind because a recycled row may still be checked from
		// a different position.
		if (position==selectedIndex) {
			holder.checkBox.setChecked(true);
		}else {
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}
}
