/*
 * Handles taps in the second type grid. It reads shopTypes5 at the tapped position, returns its id
 * as "typeid" with result code 3 through activity.intent and finishes, so shopTypes5 must match
 * the grid's adapter order.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;

/**
 * 类型2点击事件
 *
 */
class TypeListTwoClickListener implements AdapterView.OnItemClickListener {

    final ShowMoreContentActivity activity;

    TypeListTwoClickListener(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.e("我点的是"
                + activity.shopTypes5.get(position).getPkstoretypeid(), activity.shopTypes5
                .get(position).getTypename()
                + "");

        activity.intent.putExtra("typeid", activity.shopTypes5.get(position)
                .getPkstoretypeid());
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}
