/*
 * Draws up to five rows of adapter strings centred on the current item, with the label appended
 * only to that item. Vertical drags become whole-row steps through setCurrentItem, which clamps
 * the index and notifies listeners; nothing shows or moves until setAdapter is called.
 */
package com.cn.daldedor.android.views.wheels;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择器：显示当前项及上下各两项，上下拖动切换当前项，标签显示在当前项后
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<WheelChangedListener> listeners = new ArrayList<WheelChangedListener>();
	private WheelArrayAdapter adapter;
	private String label;
	private int currentItem;
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setAdapter(WheelArrayAdapter adapter) {
		this.adapter = adapter;
		currentItem = 0;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public String getLabel() {
		return label;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addListener(WheelChangedListener listener) {
		listeners.add(listener);
	}

	public void setCurrentItem(int index) {
		if (adapter == null) {
			return;
		}
		// For an empty adapter the upper bound is -1 and max gives 0, so the wheel stays at 0 and
		// no listener is called.
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		invalidate();
		for (WheelChangedListener listener : listeners) {
			listener.onChanged(this, old, index);
		}
	}

	private int getItemHeight() {
		// The floor of 1 keeps the touch-step division finite before layout, when the height is
		// still 0.
		return Math.max(1, getHeight() / VISIBLE_ITEMS);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		int itemHeight = getItemHeight();
		for (int row = 0; row < VISIBLE_ITEMS; row++) {
			// Row 2 is the centre row; with currentItem 0, rows 0 and 1 map to indices -2 and -1
			// and are skipped.
			int index = currentItem + row - VISIBLE_ITEMS / 2;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			boolean current = index == currentItem;
			paint.setColor(current ? Color.BLACK : Color.GRAY);
			String text = adapter.getItem(index) + (current && label != null ? label : "");
			canvas.drawText(text, getWidth() / 2f, row * itemHeight + itemHeight / 2f + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging up gives positive steps. For example, with an item height of 50, a 110 px
			// drag gives 2 steps, lastY moves by 100, and the remaining 10 px carry over to the
			// next move.
			int steps = (int) ((lastY - event.getY()) / getItemHeight());
			if (steps != 0) {
				lastY -= steps * getItemHeight();
				setCurrentItem(currentItem + steps);
			}
			break;
		}
		return true;
	}
}
