/*
 * A vertical layout that puts a status TextView above its content and turns a downward drag at the
 * content's top into a refresh request. onInterceptTouchEvent records the press and claims the
 * gesture. onTouchEvent then updates the header while the finger moves and, on release, either
 * calls loadMore or hides the header. The loading text stays visible until clearStatus is called.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新容器：内容在顶部时下拉，松开后回调LoadMoreListener；加载状态显示在顶部
 */
public class PullToRefreshView extends LinearLayout {
	/** 松开即刷新的下拉距离(px) */
	private static final int PULL_DISTANCE = 150;
	private final TextView header;
	private LoadMoreListener loadMoreListener;
	private String lastUpdate = "";
	/**
	 * The raw Y of the last ACTION_DOWN; every distance in onTouchEvent is measured from this
	 * point.
	 */
	private float lastY;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setVisibility(GONE);
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setLoadMoreListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	void loadMore() {
		if (loadMoreListener != null) {
			loadMoreListener.onLoadMore(this);
		}
	}

	public void showStatus(String status) {
		header.setVisibility(VISIBLE);
		header.setText(status);
	}

	public void clearStatus() {
		header.setVisibility(GONE);
	}

	public void setLastUpdate(CharSequence text) {
		lastUpdate = text.toString();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getRawY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// The constructor adds the header before any declared children, so index 1 is the
			// first declared child.
			View content = getChildAt(1);
			// Claims the gesture only after more than 10px of downward movement while the content
			// cannot scroll further up.
			return ev.getRawY() - lastY > 10 && content != null && !content.canScrollVertically(-1);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float distance = ev.getRawY() - lastY;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			showStatus((distance > PULL_DISTANCE ? "松开刷新" : "下拉刷新") + "\n" + lastUpdate);
			break;
		case MotionEvent.ACTION_UP:
			// A 200px pull shows the release hint and starts loading on release; a 100px pull just
			// hides the header.
			if (distance > PULL_DISTANCE) {
				showStatus("正在加载...");
				loadMore();
			} else {
				clearStatus();
			}
			break;
		}
		// Consumes every event, so the rest of the gesture stays with this view.
		return true;
	}
}
