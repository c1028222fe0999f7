/*
 * Shows a list of text choices and highlights the row at selectedPosition. On a tap, the row's
 * position goes to a TextChoiceClickListener, which posts it to the shared handler. The caller
 * changes the highlight through setSelectedPosition; this adapter does not change it on a tap, and
 * the change shows only when rows are bound again.
 */
package com.cn.daldedor.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import java.util.ArrayList;

public class TextChoiceAdapter extends BaseAdapter {

	private ArrayList<String> items;
	private Context context;
	Handler handler;
	/**
	 * -1 highlights no row.
	 */
	private int selectedPosition = -1;// 选中的位置
	/**
	 * Starts false, so new labels are centered with the choice background. When true, they are
	 * vertically centered with 10 px left padding.
	 */
	private boolean centered = false;

	public TextChoiceAdapter(Context context, ArrayList<String> items, Handler handler) {
		this.context = context;
		this.items = items;
		this.handler = handler;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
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

	/**
	 * NewApi is suppressed because View.setBackground requires API 16.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextChoiceViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new TextChoiceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_citylist, null, false);
			viewHolder.label = (TextView) convertView.findViewById(R.id.item_cityareaname);
			if(!centered){
				viewHolder.label.setGravity(Gravity.CENTER);
				viewHolder.label.setBackground(context.getResources().getDrawable(R.drawable.item_choice_bg));
			}else{
				viewHolder.label.setGravity(Gravity.CENTER_VERTICAL);
				viewHolder.label.setPadding(10, 0, 0, 0);
			}
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TextChoiceViewHolder) convertView.getTag();
		}
		if(items != null){
			viewHolder.label.setText(items.get(position));
		}else
		if (items != null) {
			viewHolder.label.setText(items.get(position));	
		}
		// This is set on every bind because a recycled row may still carry the selected state of
		// another position.
		if (selectedPosition == position) {
			viewHolder.label.setSelected(true);
		} else {
			viewHolder.label.setSelected(false);
		}
		// A new listener on each bind ties the click to the current position, not to the position
		// a recycled row showed before.
		viewHolder.label.setOnClickListener(new TextChoiceClickListener(this, position));
		return convertView;
	}

}
