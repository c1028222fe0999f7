package com.brinevik.android.view.finacncialcalendar.vo;

/**
 * 星期的排列
 */
public class DayStyle {

	/**
	 * @param index    列号 0-6
	 * @param firstDay 第一列的星期（Calendar.SUNDAY 为 1，Calendar.MONDAY 为 2）
	 * @return 该列的星期，Calendar.DAY_OF_WEEK 的取值
	 */
	public static int getWeekDay(int index, int firstDay) {
		return (index + firstDay - 1) % 7 + 1;
	}
}
