/*
 * Caches the single label of one recycled StringListAdapter2 row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class StringViewHolder2 {
	TextView label;
	final StringListAdapter2 adapter;

	StringViewHolder2(StringListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
