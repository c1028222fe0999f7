package com.brinevik.android.view.finacncialcalendar.vo;

/**
 * 日历格子的点击回调
 */
public interface DateWidgetDayCell$OnItemClick {
	void OnClick(DateWidgetDayCell item);
}
