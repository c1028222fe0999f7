/*
 * Caches the label view of one recycled hotkey grid cell.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class HotkeyViewHolder {
	TextView label;
	final HotkeyAdapter adapter;

	HotkeyViewHolder(HotkeyAdapter adapter) {
		this.adapter = adapter;
	}
}
