/*
 * A GridView that sets its height to fit every row, so it shows all items instead of scrolling
 * them.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScroolGridView extends GridView {

    public NoScroolGridView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScroolGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScroolGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按内容全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two bits
        // hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
