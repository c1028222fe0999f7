/*
 * Day cell click handler whose OnClick does nothing, for cells that should ignore taps; its
 * constructor is private.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell;
import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell$OnItemClick;

class CalendarView$MOnDayCellClickNull
  implements DateWidgetDayCell$OnItemClick
{
  final CalendarView calendarView;

  private CalendarView$MOnDayCellClickNull(CalendarView calendarView)
  {
    this.calendarView = calendarView;
  }

  @Override
  public void OnClick(DateWidgetDayCell item)
  {
  }
}
