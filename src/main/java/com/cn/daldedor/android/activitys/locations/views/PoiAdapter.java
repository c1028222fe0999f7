/*
 * List adapter for POIs, one row per item, showing the title and an address line built from the
 * snippet.
 */
package com.cn.daldedor.android.activitys.locations.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.cn.daldedor.android.R;

import java.util.List;

public class PoiAdapter extends BaseAdapter {

	private List<PoiItem> poiItems;

	private LayoutInflater inflater;
	
	public PoiAdapter(Context context, List<PoiItem> poiItems) {
		this.inflater = LayoutInflater.from(context);
		this.poiItems = poiItems;
	}
	
	@Override
	public int getCount() {
		return poiItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the PoiItem, so the item has to be read from the list
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; both text views are set again on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.view_route_search_poi_item,
					null);
		}
		TextView poiName = (TextView) convertView
				.findViewById(R.id.poi_value_text);
		TextView poiAddress = (TextView) convertView
				.findViewById(R.id.poi_address_text);
		poiName.setText(poiItems.get(position).getTitle());
		
		// A null snippet shows as "地址:中国"; an empty snippet leaves nothing after the prefix.
		poiAddress.setText("地址:" + (poiItems.get(position).getSnippet() != null ? poiItems
						.get(position).getSnippet() : "中国"));
		return convertView;
	}

}
