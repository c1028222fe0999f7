/*
 * Builds and drives a month calendar shown in a bottom-anchored dialog, whose 42 day cells call a
 * page function in a WebView with the tapped date. showCalendarView stores the list, WebView,
 * AcNo, function name and a yyyy-MM-dd today string. It then runs init the first time (views,
 * dialog, colours) or reset later, and posts the dialog to show. The navigation listeners change
 * calStartDate, iMonthViewCurrentMonth/Year and the shared step counter in CalendarConstant, call
 * UpdateStartDateForMonth and message mHandler, which repaints through updateCalendar. reset uses
 * objects made by init, so the first call must pass isReset false.
 */
package com.brinevik.android.view.finacncialcalendar.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brinevik.android.view.finacncialcalendar.vo.CalendarConstant;
import com.brinevik.android.view.finacncialcalendar.vo.CalendarViewListVo;
import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell;
import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayHeader;
import com.brinevik.android.view.finacncialcalendar.vo.DayStyle;
import com.brinevik.basic.R$color;
import com.brinevik.basic.R$id;
import com.brinevik.basic.R$layout;
import com.brinevik.basic.R$style;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint("SimpleDateFormat")
public class CalendarView {

	WindowManager windowmanager;
	private SimpleDateFormat formater = null;
	ArrayList<CalendarViewListVo> list = null;

	private LinearLayout layContent = null;
	private ArrayList<DateWidgetDayCell> days = null;

	/**
	 * 用于当前月份显示的日历
	 */
	Calendar calStartDate = null;
	/**
	 * 当前日期
	 */
	private Calendar calToday = null;
	/**
	 * 刷新时逐个遍历日历格子所用的日历
	 */
	private Calendar calCalendar = null;
	/**
	 * 选中的日期，为0时表示没有选中日期
	 */
	Calendar calSelected = null;

	/**
	 * Zero-based month (Calendar.MONTH) being displayed, saved before the grid start moves back
	 * into the previous month; updateCalendar compares each cell against it to mark the present
	 * month.
	 */
	int iMonthViewCurrentMonth = 0;

	/**
	 * 当前的年份
	 */
	int iMonthViewCurrentYear = 0;

	/**
	 * 显示当前年月
	 */
	private TextView Top_Date = null;

	/**
	 * 上月btn
	 */
	private Button btn_pre_month = null;

	/**
	 * 下月btn
	 */
	private Button btn_next_month = null;

	/**
	 * 上年btn
	 */
	private Button btn_pre_year = null;

	/**
	 * 下年btn
	 */
	private Button btn_next_year = null;

	/**
	 * 装载日历的Layout
	 */
	private LinearLayout mainLayout = null;

	/*====================webView读取数据===================*/
	View calendarView;
	Dialog dialog;

	/**
	 * AcNo and func are passed into each click's javascript call; func must be a dotted identifier
	 * or no call is made.
	 */
	String AcNo = "";
	String func = "";

	WebView webView;

	/**
	 * Must be yyyy-MM-dd: the year and month are cut from characters 0-4 and 5-7, and the whole is
	 * parsed with a 12:00:00 suffix.
	 */
	private String todayDate;

	/*====================webView读取数据===================*/

	/*=====================ScorllView相关属性=====================*/
	private TextView arrange_text = null;
	private LinearLayout arrange_layout = null;
	private ScrollView view = null;

	/*=====================ScorllView相关属性=====================*/

	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any message, whatever its what, repaints all cells from calStartDate; the listeners
			// send 0 after moving the date.
			updateCalendar(list);
		}
	};

	/**
	 * Used to post dialog show and dismiss onto the looper of the thread that built this object.
	 */
	Handler handler = new Handler();

	private Activity activity;

	public CalendarView(Activity activity) {
		this.activity = activity;
		CalendarConstant.Calendar_Width = activity.getWindowManager()
				.getDefaultDisplay().getWidth();
		// Cells are width / 7 + 1 pixels wide so seven of them cover the screen: a 1080-pixel
		// width gives 155, and 7 × 155 = 1085.
		CalendarConstant.Cell_Width = CalendarConstant.Calendar_Width / 7 + 1;
	}

	/**
	 * 显示当前年月
	 */
	private void UpdateCurrentMonthDisplay(boolean needInitViewFlow) {
		// Title shows the year and unpadded month, e.g. MONTH 2 gives -3 after the year.
		String titleTopDate = calStartDate.get(Calendar.YEAR) + "-"
				+ (calStartDate.get(Calendar.MONTH) + 1);
		Top_Date.setText(titleTopDate);

		if (needInitViewFlow) {
			int monthDataMax = CalendarConstant.maxDayOfMonth(
					calStartDate.get(Calendar.YEAR),
					calStartDate.get(Calendar.MONTH) + 1);
			String monthData = "";
			// Pads the month to two digits so the strings below read yyyyMMdd, e.g. month 3 with
			// 31 days gives a first day ending 0301 and a last ending 0331.
			if ((calStartDate.get(Calendar.MONTH) + 1) < 10) {
				monthData = "0" + (calStartDate.get(Calendar.MONTH) + 1);
			} else {
				monthData = "" + (calStartDate.get(Calendar.MONTH) + 1);
			}
			String dataMonthMin = calStartDate.get(Calendar.YEAR) + monthData
					+ "01"; // 当月第一天
			String dataMonthMax = calStartDate.get(Calendar.YEAR) + monthData
					+ monthDataMax; // 当月最后一天

		}
	}

	/**
	 * 根据日历的规则，为了显示42个日历格子，当部分格子不在当前月时，要加上上个月或者下个月的。这里是要找到当月第一天的上一个月或者上几个月的日子
	 */
	final void UpdateStartDateForMonth(boolean needInitViewFlow) {
		// Month and year are read before the grid start is moved back to a Monday, so they name
		// the displayed month rather than the previous one.
		iMonthViewCurrentMonth = calStartDate.get(Calendar.MONTH);
		iMonthViewCurrentYear = calStartDate.get(Calendar.YEAR);

		calStartDate.set(Calendar.DATE, 1);
		calStartDate.set(Calendar.HOUR_OF_DAY, 0);
		calStartDate.set(Calendar.MINUTE, 0);
		calStartDate.set(Calendar.SECOND, 0);

		UpdateCurrentMonthDisplay(needInitViewFlow);

		// 星期一是2 星期天是1 填充剩余天数
		int iDayOfFirst = calStartDate.get(Calendar.DAY_OF_WEEK);
		int iDay = 0;// 规则：周一到周末的索引是0至6

		// 由于CalendarView中要保证日期是按 星期一到星期天 顺序 所以在某些日期特殊值上需要特殊处理
		iDay = iDayOfFirst - 2;
		if (iDay < 0) {
			// 这里是处理当日期是星期天，利用上述公式iDay会等于 -1
			iDay = 6;
		}
		// After this step calStartDate is the Monday on or before the first, the date of cell 0.
		calStartDate.add(Calendar.DAY_OF_WEEK, -iDay);
	}

	/**
	 * 初始化控件
	 */
	private void findViews() {
		days = new ArrayList<DateWidgetDayCell>();
		calStartDate = Calendar.getInstance();
		calToday = Calendar.getInstance();
		calCalendar = Calendar.getInstance();
		calSelected = Calendar.getInstance();

		// substring(5, 7) is the MM part, minus one for the zero-based MONTH field, e.g. 03 gives
		// 2.
		calStartDate.set(Calendar.DATE, 1);
		calStartDate.set(Calendar.MONTH,
				Integer.parseInt(todayDate.substring(5, 7)) - 1);
		calStartDate.set(Calendar.YEAR,
				Integer.parseInt(todayDate.substring(0, 4)));

		calendarView = activity.getLayoutInflater().inflate(
				R$layout.calendar_main, null);
		windowmanager = (WindowManager) activity
				.getSystemService(activity.WINDOW_SERVICE);

		mainLayout = (LinearLayout) calendarView
				.findViewById(R$id.calendarLayout);
		Top_Date = (TextView) calendarView.findViewById(R$id.Top_Date);

		btn_pre_month = (Button) calendarView.findViewById(R$id.btn_pre_month);
		btn_next_month = (Button) calendarView
				.findViewById(R$id.btn_next_month);

		btn_pre_year = (Button) calendarView.findViewById(R$id.btn_pre_year);
		btn_next_year = (Button) calendarView.findViewById(R$id.btn_next_year);

		btn_pre_year.setOnClickListener(new CalendarView$Pre_yearOnClickListener(this));
		btn_next_year.setOnClickListener(new CalendarView$Next_YearOnClickListener(this));

		btn_pre_month.setOnClickListener(new CalendarView$Pre_MonthOnClickListener(this));
		btn_next_month.setOnClickListener(new CalendarView$Next_MonthOnClickListener(this));

		dialog = new Dialog(activity, R$style.TransparentNoFrameDialogStyle);
		dialog.setContentView(calendarView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R$style.bottom_show_dialog_anim_style);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
		// The dialog spans the full width, sits at the bottom and closes on an outside touch.
		wl.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * 生成周日历的头部
	 */
	private View generateCalendarHeader() {
		LinearLayout layRow = CalendarConstant
				.createLayout(LinearLayout.HORIZONTAL, activity);
		for (int i = 0; i < 7; ++i) {
			// Header cells are Cell_Width wide and 50 pixels high, one per column.
			DateWidgetDayHeader day = new DateWidgetDayHeader(activity,
					CalendarConstant.Cell_Width, 50);
			day.setData(DayStyle.getWeekDay(i, 2));
			layRow.addView(day);
		}
		return layRow;
	}

	/**
	 * 生成主日历
	 */
	private View generateCalendarMain() {
		layContent = CalendarConstant.createLayout(LinearLayout.VERTICAL,
				activity);
		layContent.setPadding(2, 2, 2, 2);
		layContent.setBackgroundColor(Color.argb(255, 255, 255, 255));

		LinearLayout layHeader = (LinearLayout) generateCalendarHeader();
		layContent.addView(layHeader);

		// days is cleared so it holds exactly 42 cells, six rows of seven in row order;
		// updateCalendar maps index i to calStartDate plus i days.
		days.clear();
		for (int j = 0; j < 6; ++j) {
			LinearLayout layRow = (LinearLayout) generateCalendarRow();
			layContent.addView(layRow);
		}
		return layContent;
	}

	/**
	 * 主日历上每一行方格
	 */
	private View generateCalendarRow() {
		LinearLayout layRow = CalendarConstant
				.createLayout(LinearLayout.HORIZONTAL, activity);
		for (int i = 0; i < 7; ++i) {
			DateWidgetDayCell day = new DateWidgetDayCell(activity,
					CalendarConstant.Cell_Width, CalendarConstant.Cell_Width);

			days.add(day);
			layRow.addView(day);
		}
		return layRow;
	}

	/**
	 * 获取日历起始日期，即日历中第一个格子的日期
	 */
	private Calendar getCalendarStartDate() {
		// Today is taken from currentTimeMillis, which init and reset set to noon of todayDate,
		// not from the device clock.
		calToday.setTimeInMillis(CalendarConstant.currentTimeMillis);
		calToday.setFirstDayOfWeek(Calendar.MONDAY);
		// A selection time of 0 means none, so the selection falls back to today; otherwise it
		// keeps its own time.
		if (calSelected.getTimeInMillis() == 0) {
			calSelected.setTimeInMillis(CalendarConstant.currentTimeMillis);
			calSelected.setFirstDayOfWeek(Calendar.MONDAY);
		} else {
			calSelected.setTimeInMillis(calSelected.getTimeInMillis());
			calSelected.setFirstDayOfWeek(Calendar.MONDAY);
		}
		UpdateStartDateForMonth(true);
		return calStartDate;
	}

	/**
	 * 设置Window属性
	 */
	private WindowManager.LayoutParams getWMLayoutParams() {
		// Layout for a non-focusable window at the bottom of the screen, full width, that lets
		// touches outside it reach windows behind.
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		wl.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		wl.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wl.format = -3;
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.gravity = Gravity.BOTTOM;
		return wl;
	}

	/**
	 * 重置日历
	 */
	private void reset() {
		// Setting the counter to 0 restores the full eleven-month range in both directions.
		CalendarConstant.rightAndleftButtonClick = 0;
		try {
			// If parsing fails, the stack trace is printed and the previous currentTimeMillis is
			// kept.
			CalendarConstant.currentTimeMillis = formater.parse(
					todayDate + " " + "12:00:00").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calToday.setTimeInMillis(CalendarConstant.currentTimeMillis);
		calStartDate.set(Calendar.DATE, 1);
		calStartDate.set(Calendar.MONTH,
				Integer.parseInt(todayDate.substring(5, 7)) - 1);
		calStartDate.set(Calendar.YEAR,
				Integer.parseInt(todayDate.substring(0, 4)));

		// The cells repaint through mHandler after the grid start is rebuilt.
		UpdateStartDateForMonth(true);
		mHandler.sendEmptyMessage(0);
	}

	/**
	 * 注册画笔颜色
	 */
	private void setPaintColor() {
		// Colours are copied into static fields of CalendarConstant, shared by every CalendarView
		// in the process.
		CalendarConstant.Calendar_WeekBgColor = activity.getResources()
				.getColor(R$color.Calendar_WeekBgColor);
		CalendarConstant.Calendar_DayBgColor = activity.getResources()
				.getColor(R$color.Calendar_DayBgColor);

		CalendarConstant.isHoliday_BgColor = activity.getResources().getColor(
				R$color.isHoliday_BgColor);

		CalendarConstant.unPresentMonth_FontColor = activity.getResources()
				.getColor(R$color.othermonth_textcolor);
		CalendarConstant.isPresentMonth_FontColor = activity.getResources()
				.getColor(R$color.currentmonth_textcolor);

		CalendarConstant.isToday_BgColor = activity.getResources().getColor(
				R$color.isToday_BgColor);

		CalendarConstant.special_Reminder = activity.getResources().getColor(
				R$color.specialReminder);
		CalendarConstant.common_Reminder = activity.getResources().getColor(
				R$color.commonReminder);

		CalendarConstant.Calendar_WeekFontColor = activity.getResources()
				.getColor(R$color.Calendar_WeekFontColor);
	}

	public void dismissCalendarview() {
		// Posted rather than run inline, so it runs on the handler's thread after already queued
		// work.
		handler.post(new Runnable() {
			public void run() {
				calendarView.setVisibility(View.GONE);
				dialog.dismiss();
			}
		});
	}

	/**
	 * 初始化参数
	 */
	public void init() {
		try {
			formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// todayDate at 12:00:00 becomes the reference time for today and the initial
			// selection.
			CalendarConstant.currentTimeMillis = formater.parse(
					todayDate + " " + "12:00:00").getTime();

			// findViews must come first: it creates days, the Calendar objects, mainLayout and the
			// dialog used below.
			findViews();

			setPaintColor();

			calToday = CalendarConstant.GetTodayDate();// 获取今天的日期

			// CalendarView中对日历的定位方式是用Calendar的add方法
			calStartDate = getCalendarStartDate();

			// 组装动态日历
			// 创建ScrollView
			view = new ScrollView(activity);
			// 设置滚动条不显示
			view.setVerticalScrollBarEnabled(false);
			view.setHorizontalFadingEdgeEnabled(false);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

			view.addView(generateCalendarMain(), params);

			mainLayout.addView(view);

			DateWidgetDayCell days = updateCalendar(list);

			if (null != days)
				days.requestFocus();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置动态数据
	 */
	void setScrollView() {
		// Adds a second ScrollView with one 18sp black TextView below the calendar in mainLayout,
		// and points the view field at it.
		arrange_text = new TextView(activity);
		// 创建线性布局
		arrange_layout = CalendarConstant.createLayout(LinearLayout.VERTICAL,
				activity);

		// 创建ScrollView
		view = new ScrollView(activity);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		arrange_layout.setPadding(5, 2, 0, 0);

		arrange_text.setTextColor(Color.BLACK);
		arrange_text.setTextSize(18);
		arrange_layout.addView(arrange_text);

		view.addView(arrange_layout, params);

		mainLayout.addView(view);
	}

	public void showCalendarView() {
		handler.post(new Runnable() {
			public void run() {
				// Before init has built the dialog there is nothing to show, so the call does
				// nothing.
				if (dialog == null)
					return;
				calendarView.setVisibility(View.VISIBLE);
				dialog.show();
			}
		});
	}

	public void showCalendarView(boolean isReset,
			ArrayList<CalendarViewListVo> list, WebView webView, String AcNo,
			String func, String todayDate) {
		// Inputs are stored before init or reset, which read todayDate, and before any click reads
		// webView, AcNo and func.
		this.list = list;
		this.webView = webView;
		this.AcNo = AcNo;
		this.func = func;
		this.todayDate = todayDate;

		if (isReset) {
			reset();
		} else {
			init();
		}

		showCalendarView();
	}

	/**
	 * 刷新日历
	 */
	public DateWidgetDayCell updateCalendar(
			ArrayList<CalendarViewListVo> list) {
		DateWidgetDayCell selectedCell = null;
		// Selection parts are read once; a 0 time means no cell is marked selected.
		boolean hasSelectedDay = (calSelected.getTimeInMillis() != 0);
		int selectedYear = calSelected.get(Calendar.YEAR);
		int selectedMonth = calSelected.get(Calendar.MONTH);
		int selectedDay = calSelected.get(Calendar.DAY_OF_MONTH);

		// calCalendar walks from the grid's first Monday, one day per cell, so calStartDate itself
		// is not changed.
		calCalendar.setTimeInMillis(calStartDate.getTimeInMillis());
		for (int i = 0; i < days.size(); ++i) {
			final int iYear = calCalendar.get(Calendar.YEAR);
			final int iMonth = calCalendar.get(Calendar.MONTH);
			final int iDay = calCalendar.get(Calendar.DAY_OF_MONTH);
			final DateWidgetDayCell dayCell = days.get(i);
			boolean isToday = false;

			if (calToday.get(Calendar.YEAR) == iYear
					&& calToday.get(Calendar.MONTH) == iMonth
					&& calToday.get(Calendar.DAY_OF_MONTH) == iDay)// 判断是否是当前日期
			{
				isToday = true;
			}

			boolean isSelected = hasSelectedDay
					&& (iDay == selectedDay && iMonth == selectedMonth && iYear == selectedYear);// 判断是否是用户点击的日期

			dayCell.setSelected(isSelected);// 设置选中的效果
			if (isSelected)
				selectedCell = dayCell;

			// Only the month is compared with iMonthViewCurrentMonth below; the 42 days span at
			// most three adjacent months, so the year is not needed.
			String data = "" + iDay;

			// 是否属于当前显示的月份
			boolean isPresentMonth = iMonthViewCurrentMonth == iMonth;

			// Builds yyyy-MM-dd with padded month and day, e.g. MONTH 2 and day 5 give year-03-05;
			// this is the date sent to the page.
			String date = "";
			if ((iMonth + 1) < 10) {
				date = "" + (iMonth + 1);
				date = "0" + date;
			} else {
				date = "" + (iMonth + 1);
			}

			date = "" + date;

			if (iDay < 10) {
				date = date + "-0" + iDay;
			} else {
				date = date + "-" + iDay;
			}

			date = iYear + "-" + date;

			// Each refresh gives every cell a new listener bound to its date string.
			dayCell.setItemClick(new CalendarView$MOnDayCellClick(this, date));

			dayCell.setData(iMonth, iDay, isToday, isPresentMonth, false, false);
			calCalendar.add(Calendar.DATE, 1);
		}
		// 刷新日历
		for (DateWidgetDayCell day : days) {
			day.invalidate();
		}
		layContent.invalidate();
		// Returns the cell matching the selection, or null when it falls outside the 42 days or
		// none is set.
		return selectedCell;
	}

}
