/*
 * Single-method callback; implementers receive the selected letter as a String.
 */
package com.cn.daldedor.android.views.sortlist;

/**
 * 侧边字母索引条触摸到某个字母时回调
 */
public interface SortListListener {
	void onLetterSelected(String letter);
}
