/*
 * Parses dates in the "yyyy年MM月dd日" pattern, then compares them or counts whole days between them.
 * It also formats epoch milliseconds as text. Each method builds its own SimpleDateFormat, so no
 * formatter state is shared between calls.
 */
package com.brinevik.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：日期转换工具
 */
public class DateUtil {

    /**
     * 比较两个日期的大小
     *
     * @param date1 日期1
     * @param date2 日期2
     * @return 1大 0相等 -1小
     */
    public static int compareTo(String date1, String date2) {
        // 注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Returns Date.compareTo's result. For example, an earlier date1 gives -1.
            return format.parse(date1).compareTo(format.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparsable input is rejected rather than reported as an ordering.
        throw new IllegalArgumentException("Unparsable date: " + date1 + ", " + date2);
    }

    /**
     * 比较两个日期的差距 date2-date1
     *
     * @param date1 日期1
     * @param date2 日期2
     * @return 相差天数
     */
    public static long getDistDates(String date1, String date2) {
        // 注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // The Date overload returns an absolute day count, so swapping the arguments does not
            // change the sign.
            return getDistDates(format.parse(date1), format.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure yields 0, the same value as two equal dates.
        return 0;
    }

    // 此函数返回的是绝对值，即参数可以先定义大的时间，也可以先定义小的时间
    public static long getDistDates(Date startDate, Date endDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // Adding the zone and DST offsets turns UTC milliseconds into local wall-clock
        // milliseconds, so days are counted by local time.
        long timestart = cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        cal.setTime(endDate);
        long timeend = cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        // Integer division truncates before abs is applied. For example, times 36 hours apart give
        // 1 day.
        long distanceDate = Math.abs((timeend - timestart) / (1000 * 60 * 60 * 24));
        return distanceDate;
    }

    public static String formatTime(long time) {
        // Formats using the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
