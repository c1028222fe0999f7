/*
 * Holds the text view of one StringListAdapter cell and is stored as the cell's tag for reuse.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class StringViewHolder {
	
	/** 列表项文字 **/
	TextView textView;

	final StringListAdapter adapter;
	StringViewHolder(StringListAdapter adapter){
		this.adapter = adapter;
	}
	
}
