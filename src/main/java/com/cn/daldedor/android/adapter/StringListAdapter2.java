/*
 * Shows each string of a list in its own row, with the text view's height fixed when the row is
 * inflated.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevik.utils.AndroidUtil;

import com.cn.daldedor.android.R;
import java.util.ArrayList;

public class StringListAdapter2 extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;

	public StringListAdapter2(Context context, ArrayList<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list shows no rows; getView reads items directly, so it depends on this count.
		return items != null ? items.size() : 0;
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
		StringViewHolder2 viewHolder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_showmore_content, null);
			viewHolder = new StringViewHolder2(this);
			viewHolder.label = (TextView) convertView.findViewById(R.id.tv_moretypes_name);
			// The cast requires the label's parent in this layout to be a RelativeLayout;
			// otherwise it throws ClassCastException.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.label.getLayoutParams();
			// The height comes from AndroidUtil.dip2px of 35 and is set only on inflate, since
			// recycled views keep their layout params.
			params.height = AndroidUtil.dip2px(context, 35.0F);
			viewHolder.label.setLayoutParams(params);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (StringViewHolder2) convertView.getTag();
		}
		viewHolder.label.setText(items.get(position));
		return convertView;
	}

}
