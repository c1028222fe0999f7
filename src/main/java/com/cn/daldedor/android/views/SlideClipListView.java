/*
 * A ListView whose rows can be swiped left to reveal a second child. Each row must be a ViewGroup:
 * child 0 is the content with LinearLayout params, and child 1 is the revealed part. A touch-down
 * picks the row under the finger and closes any open row. A mostly horizontal move shifts child 0
 * left with a negative leftMargin. On release the row snaps fully open if at least half revealed,
 * otherwise it closes. currentItem and itemParams carry the chosen row between these steps.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

public class SlideClipListView extends ListView{
	
	private int downX;
	private int downY;
	private int screenWidth; //屏幕宽度
	private LinearLayout.LayoutParams itemParams; //当前条目内容区的布局参数
	private ViewGroup currentItem;
	private int itemWidth;
	private boolean isOpened;
	private boolean isSliding = false; //是否在左右滑动，左右滑动时不再交给listview处理
	
	public SlideClipListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public SlideClipListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(outMetrics);
		screenWidth = outMetrics.widthPixels;
	}
	
	/**
	 * 按下时初始化对象
	 */
	private void handleDown(MotionEvent event){
		// Closes the previously opened row, using the old currentItem, before a new row is chosen.
		if(isOpened){
			closeItem();
		}
		downX = (int)event.getX();
		downY = (int)event.getY();
		// pointToPosition gives an adapter position; subtracting the first visible position turns
		// it into a child index. Off-row touches give a negative index, so getChildAt returns
		// null.
		int itemPosition = pointToPosition(downX, downY) - getFirstVisiblePosition();
		currentItem = (ViewGroup)getChildAt(itemPosition);
		if(currentItem == null){
			return;
		}
		// The slide limit is child 1's declared layout width, not its measured width.
		itemWidth = currentItem.getChildAt(1).getLayoutParams().width;
		itemParams = (LinearLayout.LayoutParams) currentItem.getChildAt(0).getLayoutParams();
		// Fixing the content at screen width lets a negative margin push it off the left edge
		// rather than shrink it.
		itemParams.width = screenWidth;
		currentItem.getChildAt(0).setLayoutParams(itemParams);
	}
	
	/**
	 * 弹起时开始判断子view状态
	 */
	private void handleUp(){
		// With itemWidth 200, a row showing 100 pixels or more opens to -200; less closes it.
		if(-itemParams.leftMargin >= itemWidth/2){
			itemParams.leftMargin = -itemWidth;
			isOpened = true;
		}else{
			closeItem();
		}
		currentItem.getChildAt(0).setLayoutParams(itemParams);
	}
	
	/**
	 * 检测是否左右滑动，进行不同处理：若左右滑动 ，则counsum为true，且leftmargin==width时，上下滑动无效；否则上下滑动有效；
	 */
	private boolean handleMove(MotionEvent event){
		boolean consume = false;
		int moveX = (int)event.getX();
		int moveY = (int)event.getY();
		/**
		 * 横向位移大于纵向位移时视为左右滑动，
		 * 只有向左滑动（moveX < downX）才设置内容区的leftMargin
		 */
		if(Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
			if(moveX < downX){  
				// The margin moves at half the finger's speed: 300 pixels left gives -150, and 500
				// gives -250, capped at -200.
				int padding = (moveX - downX)/2;
				if(-padding>=itemWidth){
					padding = -itemWidth;
				}
				
				itemParams.leftMargin = padding;
				currentItem.getChildAt(0).setLayoutParams(itemParams);
			}

			// Rightward horizontal moves are also consumed, but they leave the margin unchanged.
			consume = true;
			isSliding = true; //标示我在左右滑动
		}else{
			// Mostly vertical moves go to ListView scrolling.
			consume = super.onTouchEvent(event);
		}
		return consume;
	}

	/**
	 * Relies on handleDown having already set currentItem and itemParams.
	 */
	public void closeItem() {
		itemParams.leftMargin = 0;
		currentItem.getChildAt(0).setLayoutParams(itemParams);
		isOpened = false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			handleDown(event);
			break;
			
		case MotionEvent.ACTION_MOVE:
			if(currentItem == null){
				break;
			}
			//已经在左右滑动时直接消费事件，否则交给handleMove判断
			return isSliding?true:handleMove(event);
			
		case MotionEvent.ACTION_UP:
			isSliding = false;
			if(currentItem == null){
				break;
			}
			handleUp();
			break;
		}
		// DOWN and UP still reach ListView so its own press handling runs.
		return super.onTouchEvent(event);
	}
	
}
