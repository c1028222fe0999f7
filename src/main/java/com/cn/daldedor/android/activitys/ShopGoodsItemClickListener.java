/*
 * Item click handler that only moves the highlight in shopGoodsAdapter to the clicked row and
 * redraws it. Unlike GoodsIdItemClickListener, it loads no goods and changes no category.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class ShopGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ShopDetailActivity activity;

    ShopGoodsItemClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.e("onItemClick", position + "");
        activity.shopGoodsAdapter.setSelectedPosition(position);
        activity.shopGoodsAdapter.notifyDataSetChanged();
    }
}
