/*
 * A ScrollView that leaves horizontal swipes and active ViewFlow drags to the child, reports a
 * pull ratio from the scroll offset to the PullListener, and calls onRelease once per gesture when
 * the user drags upward at the bottom, using the offset cached by onScrollChanged.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.brinevik.android.view.viewflow.ViewFlow;

public class MyScrollView extends ScrollView {
	int lastTouchY;
	int lastTouchX;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		lastTouchY = -1;
		lastTouchX = -1;
		init();
	}

	private void init() {
		getChildCount();
	}
	private int scrollY;
	private int viewHeight;
	private PullListener scrollListener;
	private int childHeight;

	public void setScrollListener(PullListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	private boolean bottomReached = false;

	/**
	 * ViewFlow正在滑动或横向位移不小于纵向位移时返回true
	 */
	public boolean allowScroll(int deltaX, int deltaY) {

		// A non-zero ViewFlow touch state gives true at once. Otherwise dx 30 with dy 10 gives
		// true, dx 5 with dy 20 gives false, and equal deltas, including zero, give true.
		int current = ViewFlow.mTouchState;
		if (current != 0) {
			return true;
		}

		int absX = Math.abs(deltaX);
		int absY = Math.abs(deltaY);
		if (absY <= absX) {
			return true;
		}

		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {

		int y = (int) paramMotionEvent.getRawY();
		int x = (int) paramMotionEvent.getRawX();

		switch (paramMotionEvent.getAction()) {
		case 0:
			lastTouchY = y;
			lastTouchX = x;
			break;
		// Action 2 is a move; returning false leaves the gesture with the child.
		case 2:
			int deltaY = y - lastTouchY;
			int deltaX = x - lastTouchX;

			if (allowScroll(deltaX, deltaY)) {
				return false;
			}
		}
		return super.onInterceptTouchEvent(paramMotionEvent);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		scrollY = getScrollY();
		int scroll = t < 0 ? 0 : t;
		/**
		 * 只在偶数位置回调，滚动比例最大为1
		 */
		if (t%2==0&&scrollListener != null) {
			// For example, t 90 gives 0.6 and t 300 is capped to 1.
			double pull = scroll / 150.0;
			if (pull > 1) {
				pull = 1;
			}
			if(scrollY != 0)
			scrollListener.onPull(pull);
		}

		if(t==0&& oldt <=0) {
			//回到顶部时比例置0
			if (scrollListener != null)
				scrollListener.onPull(0);
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		int y = (int) paramMotionEvent.getRawY();
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:// 按下
			lastTouchY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int m = y - lastTouchY;
			/**
			 * 判断是否滚动到底部
			 */
			viewHeight = this.getHeight();
			View childView = this.getChildAt(0);
			childHeight = childView.getMeasuredHeight();
			// For example, 1200 + 800 = 2000 with the finger moving up; bottomReached limits
			// onRelease to one call until ACTION_UP, and a ScrollView with no child throws here.
			if (scrollY + viewHeight == childHeight && m < 0) {// 滚动到底部
				if (!bottomReached) {
					Log.e("bottom", "------");
					bottomReached = true;
					if (scrollListener != null) {
						scrollListener.onRelease();
					}
				}
			}
			lastTouchY = y;
			break;
		case MotionEvent.ACTION_UP:
			bottomReached = false;
			lastTouchY = 0;
			break;
		}
		return super.onTouchEvent(paramMotionEvent);
	}
	
}
