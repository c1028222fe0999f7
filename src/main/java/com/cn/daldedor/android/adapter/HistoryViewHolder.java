/*
 * Holds the key-name and clear views of one history row and is stored as the row view's tag so the
 * row can be reused.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class HistoryViewHolder {
	/** 关键字 **/
	TextView nameView;

	/** 清除历史 **/
	TextView clearView;

	final HistoryKeyAdapter adapter;
	HistoryViewHolder(HistoryKeyAdapter adapter){
		this.adapter = adapter;
	}
}
