/*
 * Moves the popup calendar forward one month, up to eleven steps past the last reset or year jump.
 * It clears the selection and redraws through the owner's handler.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import android.view.View;

import com.brinevik.android.view.finacncialcalendar.vo.CalendarConstant;

class CalendarView$Next_MonthOnClickListener
  implements View.OnClickListener
{
  final CalendarView calendarView;

  CalendarView$Next_MonthOnClickListener(CalendarView calendarView)
  {
    this.calendarView = calendarView;
  }

  @Override
  public void onClick(View v)
  {
    // The shared counter holds net month steps; at 11 or more a forward click returns early, while
    // from -11 it may still climb.
    int rightAndleftButtonClickTemp = Math.abs(CalendarConstant.rightAndleftButtonClick);

    // 最多向后翻11个月
    if ((CalendarConstant.rightAndleftButtonClick > 0) && (rightAndleftButtonClickTemp >= 11))
    {
      return;
    }

    CalendarConstant.rightAndleftButtonClick++;

    this.calendarView.calSelected.setTimeInMillis(0L);

    this.calendarView.iMonthViewCurrentMonth = (this.calendarView.iMonthViewCurrentMonth + 1);
    // Month index 11 plus one reaches 12, so it wraps to 0 and the year advances.
    if (this.calendarView.iMonthViewCurrentMonth == 12)
    {
      this.calendarView.iMonthViewCurrentMonth = 0;
      this.calendarView.iMonthViewCurrentYear = (this.calendarView.iMonthViewCurrentYear + 1);
    }

    this.calendarView.calStartDate.set(5, 1);
    this.calendarView.calStartDate.set(2, this.calendarView.iMonthViewCurrentMonth);
    this.calendarView.calStartDate.set(1, this.calendarView.iMonthViewCurrentYear);
    this.calendarView.UpdateStartDateForMonth(true);
    this.calendarView.mHandler.sendEmptyMessage(0);
  }
}
