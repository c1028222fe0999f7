/*
 * Caches the label view of one recycled MessageAdapter row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class MessageViewHolder {
	TextView label;
	final MessageAdapter adapter;

	MessageViewHolder(MessageAdapter adapter) {
		this.adapter = adapter;
	}
}
