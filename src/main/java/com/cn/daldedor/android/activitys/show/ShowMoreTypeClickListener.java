/*
 * Handles a tap on a shopTypes0 entry in ShowMoreContentActivity: logs the entry's id and name,
 * puts the id into the activity's intent as "typeid", returns that intent with result code 3 and
 * finishes.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;

class ShowMoreTypeClickListener implements AdapterView.OnItemClickListener {
    final ShowMoreContentActivity activity;

    ShowMoreTypeClickListener(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.e((new StringBuilder("我点的是")).append(activity.shopTypes0.get(position).getPkstoretypeid()).toString(), (new StringBuilder(String.valueOf(activity.shopTypes0.get(position).getTypename()))).toString());
        // position indexes shopTypes0 directly, so the list must show the same entries in the same
        // order.
        activity.intent.putExtra("typeid", activity.shopTypes0.get(position).getPkstoretypeid());
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}
