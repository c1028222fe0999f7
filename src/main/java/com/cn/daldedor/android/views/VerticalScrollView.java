/*
 * A ScrollView that scrolls its content down by itself through AutoScrollTask, pausing at the
 * bottom and restarting from the top. The package fields below are shared state that the task
 * reads and updates on each tick. setScrolling(true) starts the cycle, and the task stops
 * rescheduling once isScrolling is false.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	final Handler handler = new Handler();
	/**
	 * Milliseconds between one-pixel steps; 50 gives 20 pixels per second.
	 */
	long scrollInterval = 50;
	boolean isScrolling = false;
	/**
	 * Target Y that the task scrolls to; it grows by one each step.
	 */
	int scrollOffset = 0;
	/**
	 * Milliseconds held at the bottom and again after jumping to the top.
	 */
	long pauseInterval = 1000;
	int lastScrollY = -1;
	private double downX;
	private double downY;

	public VerticalScrollView(Context context) {
		this(context, null);
	}

	public VerticalScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int touchState = -1;

	private void scheduleScroll()
	{
		// Each call posts a new task; it reposts itself only while isScrolling holds.
		this.handler.postDelayed(new AutoScrollTask(this), this.scrollInterval);
	}

	public void setScrolling(boolean status)
	{
		this.isScrolling = status;
		scheduleScroll();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// Returns false without calling super, so the view reports every touch as unhandled.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Claims every event, so child views do not receive touches through this view.
		return true;
	};
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			if (this.touchState == 0)
			{
				setScrolling(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (this.touchState == 0)
			{
				// Continues from where the user left the view, because the task scrolls to
				// scrollOffset.
				this.scrollOffset = getScrollY();
				setScrolling(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			double s = event.getY() - downY;
			double t = event.getX() - downX;
			if((s > 20 || s< -20) && (t < 50 || t > -50) ){
				if(getParent() != null){
					// A vertical drag over 20 pixels asks the parent to stop intercepting this
					// gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
				};
			}
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
}
