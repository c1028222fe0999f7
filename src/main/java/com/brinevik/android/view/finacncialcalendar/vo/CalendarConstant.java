package com.brinevik.android.view.finacncialcalendar.vo;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * 日历的尺寸、画笔颜色和翻页计数，由 CalendarView 设置，日历格子读取
 */
public class CalendarConstant {

	public static int Calendar_Width = 0;
	public static int Cell_Width = 0;
	/** 相对今天所在月份翻过的月数，向后为正 */
	public static int rightAndleftButtonClick = 0;
	/** 页面给出的"今天" */
	public static long currentTimeMillis = 0;

	public static int Calendar_WeekBgColor = 0;
	public static int Calendar_WeekFontColor = 0;
	public static int Calendar_DayBgColor = 0;
	public static int isHoliday_BgColor = 0;
	public static int isToday_BgColor = 0;
	public static int unPresentMonth_FontColor = 0;
	public static int isPresentMonth_FontColor = 0;
	public static int special_Reminder = 0;
	public static int common_Reminder = 0;

	/**
	 * @param month 1-12
	 */
	public static int maxDayOfMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static LinearLayout createLayout(int orientation, Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(orientation);
		return layout;
	}

	public static Calendar GetTodayDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTimeMillis);
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		return calendar;
	}
}
