package com.brinevik.android.view.finacncialcalendar.vo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 日历表头的一个星期
 */
public class DateWidgetDayHeader extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int weekDay;

	public DateWidgetDayHeader(Context context, int width, int height) {
		super(context);
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	/**
	 * @param weekDay Calendar.DAY_OF_WEEK 的取值
	 */
	public void setData(int weekDay) {
		this.weekDay = weekDay;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(CalendarConstant.Calendar_WeekBgColor);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setColor(CalendarConstant.Calendar_WeekFontColor);
		paint.setTextSize(getHeight() / 2f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(DateUtils.getDayOfWeekString(weekDay, DateUtils.LENGTH_SHORTEST),
				getWidth() / 2f, (getHeight() + paint.getTextSize()) / 2f, paint);
	}
}
