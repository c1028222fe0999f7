/*
 * A ListView that requests the height of all its rows rather than a scrolling window.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按内容全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is the largest size that fits the MeasureSpec size field, because the top
        // two bits hold the mode; AT_MOST lets the list sum its rows up to that size.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
