/*
 * Handles a tap on a shopTypes1 entry in ShowMoreContentActivity: logs the entry's id and name,
 * puts the id into the activity's intent as "typeid", returns that intent with result code 3 and
 * finishes.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.brinevik.logs.Logs;

class ShowMoreSecondTypeClickListener
        implements AdapterView.OnItemClickListener {
    final ShowMoreContentActivity activity;

    ShowMoreSecondTypeClickListener(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int pos, long id) {
        Logs.e((new StringBuilder("我点的是")).append(activity.shopTypes1.get(pos).getPkstoretypeid()).toString(), (new StringBuilder(String.valueOf(activity.shopTypes1.get(pos).getTypename()))).toString());
        // pos indexes shopTypes1 directly, so the list must show the same entries in the same
        // order.
        activity.intent.putExtra("typeid", activity.shopTypes1.get(pos).getPkstoretypeid());
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}
