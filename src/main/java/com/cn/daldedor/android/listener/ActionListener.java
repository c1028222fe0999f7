/*
 * Single-method callback a caller invokes to ask its receiver to refresh.
 */
package com.cn.daldedor.android.listener;

public interface ActionListener {
	void refresh();
}
