/*
 * Fills a grid of labels from a list of HotkeyReturnVo, showing each item's area name. Tapping a
 * label hands its position to a HotkeyClickListener, which reads this adapter's package-level list
 * and handler fields.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.HotkeyReturnVo;

import java.util.ArrayList;

/**
 * 热门关键字适配器类
 */
public class HotkeyAdapter extends BaseAdapter {

	Handler handler;
	ArrayList<HotkeyReturnVo> hotkeys;
	private Activity activity;
	/**
	 * When false, newly inflated labels get CENTER_VERTICAL gravity; it starts true.
	 */
	private boolean verticallyCentered = true;
	private Context context;

	public HotkeyAdapter(Context context, Activity activity, ArrayList<HotkeyReturnVo> hotkeys, Handler handler) {
		this.activity = activity;
		this.context = context;
		this.hotkeys = hotkeys;
		this.handler = handler;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows no cells instead of throwing.
		return hotkeys != null ? hotkeys.size() : 0;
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
	public View getView(int position, View convertView, ViewGroup root) {
		HotkeyViewHolder viewHolder = null;
		// The holder is built and stored in the tag only for fresh views, so the label lookup runs
		// once per inflated view. Recycled views reuse the holder from their tag.
		if(convertView == null){
			viewHolder = new HotkeyViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_hotkeygridview, null, false);
			viewHolder.label = (TextView) convertView.findViewById(R.id.text_item_hklist);
			if(!verticallyCentered)
			viewHolder.label.setGravity(Gravity.CENTER_VERTICAL);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (HotkeyViewHolder) convertView.getTag();
		}
		// A new listener is set on every bind because a recycled view still holds the listener for
		// its previous position.
		if(hotkeys != null && hotkeys.size()!=0){
			viewHolder.label.setText(hotkeys.get(position).getAreaname());
			viewHolder.label.setOnClickListener(new HotkeyClickListener(this,position));
		}
		return convertView;
	}

}
