/*
 * Shows a list of labels, optionally with a count button per row, and marks one row as selected.
 * The selected row is chosen from outside through setSelectedPosition. When that row is bound and
 * a handler is present, the adapter posts message code 5 after 200 ms. Its text is groupIndex and
 * the position joined by a comma, e.g. "0,2".
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import java.util.ArrayList;

public class SelectableItemAdapter extends BaseAdapter {

	/**
	 * -1 means no row is selected, since positions start at 0.
	 */
	private int selectedPosition = -1;// 选中的位置
	private ArrayList<String> labels;
	private ArrayList<String> subLabels;
	private ArrayList<Integer> counts;
	/**
	 * Chooses between the two label backgrounds; only the label-only constructor sets it.
	 */
	private boolean altStyle = false;;
	private Context context;
	private Activity activity;
	private Handler handler;
	private int groupIndex;
	private final int MODE_ONE = 1;
	private final int MODE_TWO = 2;
	private final int MODE_THREE = 3;
	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * Counts must hold one entry per label, because getView reads counts.get(position) for every
	 * row.
	 */
	public SelectableItemAdapter(Context context, Activity activity, ArrayList<String> labels, ArrayList<String> subLabels, ArrayList<Integer> counts) {
		this.context = context;
		this.activity = activity;
		this.labels = labels;
		this.subLabels = subLabels;
		this.counts = counts;
	}

	/**
	 * Label-only constructor: counts stays null, so getView skips the count button setup.
	 */
	public SelectableItemAdapter(Context context, Activity activity, ArrayList<String> labels, boolean altStyle) {
		this.context = context;
		this.activity = activity;
		this.labels = labels;
		this.altStyle = altStyle;
	}

	@Override
	public int getCount() {
		return labels != null ? labels.size() : 0;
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
		SelectableItemViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_firstwidow_leftlayout, null);
			viewHolder = new SelectableItemViewHolder(this);
			viewHolder.label = (TextView) convertView.findViewById(R.id.text_itemdata_shopname);
	
			if (!altStyle) {		
				viewHolder.label.setBackgroundResource(R.drawable.item_label_bg);
			} else {
				viewHolder.label.setBackgroundResource(R.drawable.item_label_alt_bg);
			}
			viewHolder.countButton = (Button) convertView.findViewById(R.id.img_itemdata_gonexticon);
			// Keeps the button from taking focus, so the list row itself still receives item
			// clicks.
			viewHolder.countButton.setFocusable(false);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SelectableItemViewHolder) convertView.getTag();
		}
		if (this.counts != null) {
			// A zero count shows an empty button with the empty background. Any other count shows
			// its number on a transparent background, e.g. 3 shows "3".
			if (this.counts.get(position) != 0) {
				viewHolder.countButton.setText("" + String.valueOf(counts.get(position)));
				viewHolder.countButton.setBackgroundResource(R.color.transparent);
			} else {
				viewHolder.countButton.setText("");
				viewHolder.countButton.setBackgroundResource(R.drawable.count_empty_bg);
			}
		}
		if (this.labels != null) {
			viewHolder.label.setText(labels.get(position));
		}
		if (selectedPosition == position) {
			viewHolder.label.setSelected(true);
			// This runs on every bind of the selected row, so scrolling it back into view posts
			// the message again.
			if(handler != null){
			Message msg = Message.obtain();
			msg.what = 5;
			msg.obj = groupIndex+","+selectedPosition;
			handler.sendMessageDelayed(msg, 200);
			}
		} else {
			viewHolder.label.setSelected(false);
		}
		return convertView;
	}
}
