/*
 * Lists route steps as text rows, showing a start marker on the first row and an end marker on the
 * last, with views recycled through a RouteStepViewHolder stored as the row tag.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;

import java.util.ArrayList;

/**
 * 类描述：列表Adapter
 */
public class RouteStepAdapter extends BaseAdapter {

	private ArrayList<String> steps;
	private Context context;

	public RouteStepAdapter(Context context, ArrayList<String> steps) {
		super();
		this.context = context;
		this.steps = steps;

	}

	@Override
	public int getCount() {
		return (steps != null && steps.size() > 0) ? steps.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RouteStepViewHolder holder = null;
		if (convertView == null) {
			holder = new RouteStepViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.route_step_item, null);
			holder.stepText = (TextView) convertView.findViewById(R.id.stepview);
			holder.firstMarker =(ImageView) convertView.findViewById(R.id.firstmarker);
			holder.lastMarker =(ImageView) convertView.findViewById(R.id.lastmarker);
			convertView.setTag(holder);
		} else {
			holder = (RouteStepViewHolder) convertView.getTag();
		}
		if (steps != null) {
			
			holder.stepText.setText(steps.get(position));
			
			// Both markers are set on every bind, including the GONE branches, because a recycled
			// row may still show a marker from its old position. With one step, position 0 is both
			// first and last, so both markers appear. With three steps, row 0 gets the first
			// marker and row 2 the last.
			if (position==0) {
				holder.firstMarker.setVisibility(View.VISIBLE);
			}else {
				holder.firstMarker.setVisibility(View.GONE);
				
			}
			
			if (position==steps.size()-1) {
				
				holder.lastMarker.setVisibility(View.VISIBLE);
				
			}else {
				
				holder.lastMarker.setVisibility(View.GONE);
			}
			
		
		}
		return convertView;
	}

}
