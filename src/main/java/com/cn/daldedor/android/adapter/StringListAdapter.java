/*
 * Adapter that shows one text cell per string in items, inflated from layout_item_hotkeygridview
 * and reused through a StringViewHolder stored as the tag. The context is used for inflation; the
 * activity is only stored.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {
	private Context context;
	private Activity activity;
	private ArrayList<String> items;
	
	/**
	 * A null items list gives a count of 0.
	 */
	public StringListAdapter(Context context,Activity activity,ArrayList<String> items){
		this.activity = activity;
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed placeholders; cells read their text from items by
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StringViewHolder holder = null;
		if (convertView == null) {
			holder = new StringViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_item_hotkeygridview, null, false);
			holder.textView = (TextView) convertView
					.findViewById(R.id.text_item_hklist);
			
			convertView.setTag(holder);
		} else {
			holder = (StringViewHolder) convertView.getTag();
		}
		// Rows are requested only for positions below getCount, so when a row is bound both
		// conditions already hold.
		if (items != null&&items.size()!=0) {
			holder.textView.setText(items.get(position));
			
		}
		return convertView;
	}

}
