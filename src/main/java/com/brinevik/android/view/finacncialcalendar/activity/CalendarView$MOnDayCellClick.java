/*
 * Handles a tap on one day cell. It builds a javascript: URL that calls the page function named in
 * the owning CalendarView, passing its AcNo and this cell's date, and loads that URL into the
 * WebView. It then closes the calendar.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell;
import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell$OnItemClick;
import com.brinevik.logs.Logs;

class CalendarView$MOnDayCellClick implements DateWidgetDayCell$OnItemClick
{
  final CalendarView calendarView;
  private String date;

  public CalendarView$MOnDayCellClick(CalendarView calendarView, String date)
  {
    this.calendarView = calendarView;
    this.date = date;
  }

  @Override
  public void OnClick(DateWidgetDayCell item)
  {
    String func = this.calendarView.func;
    // Only a dotted identifier such as app.onDate passes; anything else skips the call but the
    // calendar still closes.
    if (func != null && func.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*"))
    {
      String script = "javascript:" + func + "('" + escapeJs(this.calendarView.AcNo) + "','" + escapeJs(this.date) + "')";
      this.calendarView.webView.loadUrl(script);
      Logs.d("TAG", script);
    }
    this.calendarView.dismissCalendarview();
  }

  private static String escapeJs(String value)
  {
    if (value == null)
    {
      return "";
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c < 0x20 || c == '<' || c == '>' || c == '%'
          || c == '\u2028' || c == '\u2029')
      {
        sb.append(String.format("\\u%04x", (int) c));
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
