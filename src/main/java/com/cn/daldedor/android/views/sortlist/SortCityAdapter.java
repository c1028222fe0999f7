/*
 * An adapter over SortCity items that shows a letter heading above the first city of each group
 * and sends the tapped city to a Handler. updateListView replaces the whole list and refreshes.
 * The headings rely on the list being sorted, for example by CityPinyinComparator, so that each
 * letter's cities sit together.
 */
package com.cn.daldedor.android.views.sortlist;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.locations.CityVo;

/**
 * 按首字母分组的城市列表，点击城市向handler发送11，内容为"城市名;城市id"
 */
public class SortCityAdapter extends BaseAdapter {
	private final Context context;
	private final Handler handler;
	private List<SortCity> list;

	public SortCityAdapter(Context context, List<SortCity> list, ArrayList<CityVo> cities, Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
	}

	public void updateListView(List<SortCity> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list must be non-null; there is no empty fallback.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 首字母为section的第一项位置，没有则返回-1
	 */
	public int getPositionForSection(int section) {
		// A linear scan that compares the first character of sortLetters with section as a char
		// code, so every sortLetters value must be non-empty.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getSortLetters().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_listview, parent, false);
		}
		final SortCity city = list.get(position);
		TextView catalog = (TextView) convertView.findViewById(R.id.catalog);
		String letter = city.getSortLetters();
		// If the B cities sit at positions 3 and 4, the lookup returns 3, so only row 3 shows the
		// B heading.
		catalog.setVisibility(position == getPositionForSection(letter.charAt(0)) ? View.VISIBLE : View.GONE);
		catalog.setText(letter);
		((TextView) convertView.findViewById(R.id.title)).setText(city.getName());
		// A new listener is set on every bind, so a recycled row reports the city it currently
		// shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// sendToTarget delivers the message on the handler's own thread, with the
				// "name;id" string as obj.
				handler.obtainMessage(11, city.getName() + ";" + city.getId()).sendToTarget();
			}
		});
		return convertView;
	}
}
