/*
 * Moves the popup calendar back one month, at most eleven net steps before the last reset or year
 * jump. It clears the selection and asks the owner's handler to redraw.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import android.view.View;

import com.brinevik.android.view.finacncialcalendar.vo.CalendarConstant;

class CalendarView$Pre_MonthOnClickListener
  implements View.OnClickListener
{
  final CalendarView calendarView;

  CalendarView$Pre_MonthOnClickListener(CalendarView calendarView)
  {
    this.calendarView = calendarView;
  }

  @Override
  public void onClick(View v)
  {
    // A backward click returns early only when the shared counter is already -11 or lower; a
    // positive count can always go down.
    int rightAndleftButtonClickTemp = Math.abs(CalendarConstant.rightAndleftButtonClick);

    // 最多向前翻11个月
    if ((CalendarConstant.rightAndleftButtonClick < 0) && (rightAndleftButtonClickTemp >= 11))
    {
      return;
    }
    CalendarConstant.rightAndleftButtonClick -= 1;

    this.calendarView.calSelected.setTimeInMillis(0L);

    this.calendarView.iMonthViewCurrentMonth = (this.calendarView.iMonthViewCurrentMonth - 1);
    // Month 0 minus one gives -1, so it wraps to 11 in the previous year.
    if (this.calendarView.iMonthViewCurrentMonth == -1)
    {
      this.calendarView.iMonthViewCurrentMonth = 11;
      this.calendarView.iMonthViewCurrentYear = (this.calendarView.iMonthViewCurrentYear - 1);
    }

    this.calendarView.calStartDate.set(5, 1);
    this.calendarView.calStartDate.set(2, this.calendarView.iMonthViewCurrentMonth);
    this.calendarView.calStartDate.set(1, this.calendarView.iMonthViewCurrentYear);

    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, zeroed so the start date
    // sits at midnight.
    this.calendarView.calStartDate.set(11, 0);
    this.calendarView.calStartDate.set(12, 0);
    this.calendarView.calStartDate.set(13, 0);
    this.calendarView.calStartDate.set(14, 0);

    this.calendarView.UpdateStartDateForMonth(true);
    this.calendarView.mHandler.sendEmptyMessage(0);
  }
}
