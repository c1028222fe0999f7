/*
 * Lists the name field of each object in a JSON array, then adds one extra row at the end labelled
 * as cancel.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevik.logs.Logs;

import com.cn.daldedor.android.R;
import org.json.JSONArray;

public class JsonOptionAdapter extends BaseAdapter{
	
	private Context context = null;
	private LayoutInflater inflater = null;
	private JSONArray options = null;
	String tag = this.getClass().getName();

	public JsonOptionAdapter(Context context,JSONArray options){
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.options = options;
	}

	@Override
	public int getCount() {
		// This is one more than the array length. For a 3-element array, positions 0 to 2 are
		// options and position 3 is the cancel row.
		return options.length()+1;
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
		JsonOptionViewHolder viewHolder = null;
		if(convertView == null){
			viewHolder = new JsonOptionViewHolder();
			convertView = inflater.inflate(R.layout.bottom_select_item, null);
			viewHolder.label = (TextView) convertView.findViewById(R.id.select_btn);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (JsonOptionViewHolder) convertView.getTag();
		}
		try {
			// The last row is checked first, so getJSONObject is never asked for index
			// options.length(), which would throw.
			if(position==getCount()-1){
				viewHolder.label.setText("取消");//最后一项为取消
			}else{
				viewHolder.label.setText(options.getJSONObject(position).optString("name").toString());
			}
		} catch (Exception e) {
			// An element that is not an object is logged, and the row keeps whatever text the
			// recycled view already had.
			Logs.d(tag, e.toString());
		}
		return convertView;
	}

}
