package com.brinevik.android.view.finacncialcalendar.vo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 日历中的一天
 */
public class DateWidgetDayCell extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private DateWidgetDayCell$OnItemClick itemClick;
	private int iDay;
	private boolean bToday;
	private boolean bPresentMonth;
	private boolean bHoliday;

	public DateWidgetDayCell(Context context, int width, int height) {
		super(context);
		setClickable(true);
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	public void setItemClick(DateWidgetDayCell$OnItemClick itemClick) {
		this.itemClick = itemClick;
	}

	/**
	 * @param month        0-11
	 * @param reminder     有日程时为 true
	 */
	public void setData(int month, int day, boolean today, boolean presentMonth, boolean holiday,
			boolean reminder) {
		iDay = day;
		bToday = today;
		bPresentMonth = presentMonth;
		bHoliday = holiday;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		if (itemClick != null) {
			itemClick.OnClick(this);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bToday || isSelected()) {
			paint.setColor(CalendarConstant.isToday_BgColor);
		} else if (bHoliday) {
			paint.setColor(CalendarConstant.isHoliday_BgColor);
		} else {
			paint.setColor(CalendarConstant.Calendar_DayBgColor);
		}
		canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
		paint.setColor(bPresentMonth ? CalendarConstant.isPresentMonth_FontColor
				: CalendarConstant.unPresentMonth_FontColor);
		paint.setTextSize(getHeight() / 3f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(String.valueOf(iDay), getWidth() / 2f, (getHeight() + paint.getTextSize()) / 2f, paint);
	}
}
