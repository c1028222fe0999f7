package com.brinevik.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haarman.listviewanimations.ArrayAdapter;

import java.util.List;

public class MyListAdapter extends ArrayAdapter<Integer> {

	private final Context context;

	public MyListAdapter(Context context, List<Integer> items) {
		super(items);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
		}
		textView.setText(String.valueOf(getItem(position)));
		return textView;
	}
}
