package com.brasazo.slidelistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brasazo.slidelistview.wrap.FrontViewWrapLayout;
import com.brasazo.slidelistview.wrap.SlideItemLayout;

/**
 * 可横向滑出背面视图的列表: 横向滑动一行移动其正面视图, 松手后打开 (过半) 或收回;
 * 同一时间只打开一行, 触摸其他位置或数据变化时收回
 */
public class SlideListView extends ListView {

	private static final int ANIMATION_TIME = 200;

	f mode = f.NONE;
	SlideMode action = SlideMode.SCROLL;
	private final int touchSlop;
	private float downX;
	private float downY;
	private SlideItemLayout touchItem;
	private SlideItemLayout openItem;
	private int startOffset;
	private boolean decided;
	private boolean sliding;
	private boolean closing;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			if (openItem != null) {
				setOffset(openItem, 0);
				openItem = null;
			}
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public SlideListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** 设置可滑出的一侧 */
	public void a(f mode) {
		this.mode = mode;
	}

	/** 设置背面视图的出现方式 */
	public void a(SlideMode action) {
		this.action = action;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (getAdapter() != null) {
			getAdapter().unregisterDataSetObserver(observer);
		}
		if (adapter instanceof SlideBaseAdapter) {
			((SlideBaseAdapter) adapter).listView = this;
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			onDown(ev);
			if (closing) {
				return true;
			}
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && checkSlideStart(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int actionMasked = ev.getActionMasked();
		boolean end = actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL;
		if (closing) {
			closing = !end;
			return true;
		}
		if (actionMasked == MotionEvent.ACTION_MOVE) {
			checkSlideStart(ev);
		}
		if (sliding) {
			if (actionMasked == MotionEvent.ACTION_MOVE) {
				int offset = startOffset + (int) (ev.getX() - downX);
				setOffset(touchItem, Math.max(minOffset(touchItem), Math.min(maxOffset(touchItem), offset)));
			} else if (end) {
				sliding = false;
				settle(touchItem);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private void onDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		decided = false;
		sliding = false;
		closing = false;
		touchItem = null;
		int position = pointToPosition((int) downX, (int) downY);
		if (position != INVALID_POSITION) {
			View child = getChildAt(position - getFirstVisiblePosition());
			if (child instanceof SlideItemLayout) {
				touchItem = (SlideItemLayout) child;
			}
		}
		if (openItem != null) {
			FrontViewWrapLayout front = openItem.getFrontView();
			float x = downX - openItem.getLeft();
			if (touchItem != openItem || (x >= front.getLeft() && x < front.getRight())) {
				animateTo(openItem, 0);
				openItem = null;
				closing = true;
				return;
			}
		}
		startOffset = touchItem != null ? touchItem.getFrontView().getOffset() : 0;
	}

	/**
	 * 第一次超过触摸阈值的移动决定本次手势: 横向且该方向可滑时开始滑动
	 */
	private boolean checkSlideStart(MotionEvent ev) {
		if (decided || closing || touchItem == null) {
			return sliding;
		}
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
			return false;
		}
		decided = true;
		sliding = Math.abs(dx) > Math.abs(dy)
				&& (dx < 0 ? minOffset(touchItem) < startOffset : maxOffset(touchItem) > startOffset);
		if (sliding) {
			// 列表自身的点击与滚动处理到此为止
			downX = ev.getX();
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		return sliding;
	}

	private int minOffset(SlideItemLayout item) {
		return item.getRightBackView() != null ? -item.getRightBackView().getWidth() : 0;
	}

	private int maxOffset(SlideItemLayout item) {
		return item.getLeftBackView() != null ? item.getLeftBackView().getWidth() : 0;
	}

	/** 过半则打开, 否则收回 */
	private void settle(SlideItemLayout item) {
		int offset = item.getFrontView().getOffset();
		int target = 0;
		if (offset < 0 && -offset * 2 > -minOffset(item)) {
			target = minOffset(item);
		} else if (offset > 0 && offset * 2 > maxOffset(item)) {
			target = maxOffset(item);
		}
		animateTo(item, target);
		if (target != 0) {
			openItem = item;
		} else if (openItem == item) {
			openItem = null;
		}
	}

	private void animateTo(final SlideItemLayout item, int target) {
		ValueAnimator animator = ValueAnimator.ofInt(item.getFrontView().getOffset(), target);
		animator.setDuration(ANIMATION_TIME);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setOffset(item, (Integer) animation.getAnimatedValue());
			}
		});
		animator.start();
	}

	private void setOffset(SlideItemLayout item, int offset) {
		item.getFrontView().setOffset(offset);
		item.setLeftBackVisible(offset > 0);
		item.setRightBackVisible(offset < 0);
		item.requestLayout();
	}
}
