/*
 * WheelView calls this after clamping, passing the previous and the new current index.
 */
package com.cn.daldedor.android.views.wheels;

/**
 * 滚轮当前项改变时回调
 */
public interface WheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
