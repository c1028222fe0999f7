/*
 * Handles taps in the first type grid by looking up the tapped position in shopTypes4, returning
 * its id as "typeid" in activity.intent with result code 3 and finishing. The position is used
 * directly as the list index, so shopTypes4 must match the grid's adapter order.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;

/**
 * 类型1点击事件
 *
 */
class TypeListOneClickListener implements AdapterView.OnItemClickListener {

    final ShowMoreContentActivity activity;

    TypeListOneClickListener(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.e("我点的是"
                + activity.shopTypes4.get(position).getPkstoretypeid(), activity.shopTypes4
                .get(position).getTypename()
                + "");
        //取分类id，带回上一页面
        activity.intent.putExtra("typeid", activity.shopTypes4.get(position)
                .getPkstoretypeid());
        //设置带回值
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}
