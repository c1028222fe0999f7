/*
 * List adapter with one row per BaseMesVo, setting the row's label to the message title. Rows are
 * inflated from item_layout_message once and then reused through a MessageViewHolder stored as the
 * view's tag.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.messages.BaseMesVo;

import java.util.ArrayList;

/***
 * 消息适配器
 */
public class MessageAdapter extends BaseAdapter {
	/** 上下文 **/
	private Context context;
	/** Activity **/
	private Activity activity;
	/** 消息列表 **/
	private ArrayList<BaseMesVo> messages;

	/** 选择了哪一个索引 **/
	private int index;

	/**
	 * This constructor leaves messages null, so getCount returns 0 and the list stays empty.
	 */
	public MessageAdapter(Context context) {
		
	}
	
	public MessageAdapter(Context context,
			ArrayList<BaseMesVo> messages) {

		this.context = context;
		// context must be an Activity, or this cast throws ClassCastException.
		this.activity = (Activity) context;
		this.messages = messages;
		this.index = index;
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder = null;
		if (convertView == null) {
			holder = new MessageViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_layout_message, null, false);
			holder = new MessageViewHolder(this);
			holder.label = (TextView) convertView
					.findViewById(R.id.item_messageareaname);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		// The title is read only when messages is non-null; with a null list, getCount is 0, so no
		// rows are requested anyway.
		if (messages != null) {
			holder.label.setText(messages.get(position).getTitle());
		}
		return convertView;
	}

}
