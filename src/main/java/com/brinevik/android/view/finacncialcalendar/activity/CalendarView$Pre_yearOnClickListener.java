/*
 * Jumps the popup calendar back one year with the same month. It resets the shared month-step
 * counter to zero and clears the selection before redrawing.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import android.view.View;

import com.brinevik.android.view.finacncialcalendar.vo.CalendarConstant;

class CalendarView$Pre_yearOnClickListener
  implements View.OnClickListener
{
  final CalendarView calendarView;

  CalendarView$Pre_yearOnClickListener(CalendarView calendarView)
  {
    this.calendarView = calendarView;
  }

  @Override
  public void onClick(View v)
  {
    CalendarConstant.rightAndleftButtonClick = 0;

    this.calendarView.calSelected.setTimeInMillis(0L);

    this.calendarView.iMonthViewCurrentYear = (this.calendarView.iMonthViewCurrentYear - 1);
    this.calendarView.calStartDate.set(5, 1);
    this.calendarView.calStartDate.set(2, this.calendarView.iMonthViewCurrentMonth);
    this.calendarView.calStartDate.set(1, this.calendarView.iMonthViewCurrentYear);
    this.calendarView.UpdateStartDateForMonth(true);

    // The redraw runs later through mHandler, which calls updateCalendar once the start date is
    // rebuilt.
    this.calendarView.mHandler.sendEmptyMessage(0);
  }
}
