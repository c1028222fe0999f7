/*
 * Backs a ListView of saved search keys, with one row per HistoryKeyVo showing its key name. Rows
 * report clicks through the Handler passed in: name clicks go through HistoryKeyClickListener, and
 * the clear control, shown only on the last row, goes through HistoryClearClickListener. Both
 * listeners read historyKeys and handler straight from this adapter, which is why those fields are
 * package-visible.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.HistoryKeyVo;

import java.util.ArrayList;

/**
 * 历史记录适配器
 *
 */
public class HistoryKeyAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Activity activity;
	private Context context;
	/**
	 * The constructor replaces this initial list with the caller's list; if the caller passes
	 * null, getCount returns 0.
	 */
	ArrayList<HistoryKeyVo> historyKeys = new ArrayList<HistoryKeyVo>();
	Handler handler;

	public HistoryKeyAdapter(Context context, ArrayList<HistoryKeyVo> historyKeys,
			Handler handler) {
		// context must be an Activity, or this cast throws ClassCastException.
		this.activity = (Activity) context;
		this.context = context;
		this.historyKeys = historyKeys;
		this.handler = handler;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return historyKeys != null ? historyKeys.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed placeholders; rows reach their data through
		// historyKeys by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HistoryViewHolder holder = null;

		if (convertView == null) {

			holder = new HistoryViewHolder(this);

			convertView = inflater.inflate(R.layout.layout_item_historydata, null);

			// 关键字
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_item_hisdata_token);

			// 清除历史
			holder.clearView = (TextView) convertView
					.findViewById(R.id.btn_item_hisdata_clearall);

			convertView.setTag(holder);
		} else {
			holder = (HistoryViewHolder) convertView.getTag();
		}

		// 设置名称
		holder.nameView.setText(historyKeys.get(position).getKeyname());
		// 点击事件
		holder.nameView.setOnClickListener(new HistoryKeyClickListener(this,position));
		// Only the last row shows the clear control. The GONE branch is needed because a recycled
		// view that was once the last row would otherwise keep showing it.
		if (position == historyKeys.size() - 1) {
			holder.clearView.setVisibility(View.VISIBLE);
			holder.clearView.setOnClickListener( new HistoryClearClickListener(this) );
		} else {
			holder.clearView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
