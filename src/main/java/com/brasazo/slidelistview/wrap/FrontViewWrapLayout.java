package com.brasazo.slidelistview.wrap;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 正面视图的外层: 平移 offset 像素 (滑动距离), 重新布局后仍保持
 */
public class FrontViewWrapLayout extends RelativeLayout {

	private int offset;

	public FrontViewWrapLayout(Context context) {
		super(context);
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		offsetLeftAndRight(offset - this.offset);
		this.offset = offset;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		offsetLeftAndRight(offset);
	}
}
