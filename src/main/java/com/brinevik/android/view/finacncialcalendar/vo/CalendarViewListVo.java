package com.brinevik.android.view.finacncialcalendar.vo;

/**
 * 日历上要标记的日程数据
 */
public class CalendarViewListVo {
}
