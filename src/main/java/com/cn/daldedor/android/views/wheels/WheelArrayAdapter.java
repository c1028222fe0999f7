/*
 * Wraps a String array for WheelView; getItem indexes it directly, so an index outside 0..count-1
 * throws.
 */
package com.cn.daldedor.android.views.wheels;

/**
 * 滚轮数据：字符串数组
 */
public class WheelArrayAdapter {
	private final String[] items;

	public WheelArrayAdapter(String[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index];
	}
}
