/*
 * Row click handler for ShopAreaActivity's shop list. It opens ShopDetailActivity for the clicked
 * shop, passing its pkstoreid as the "shopid" extra.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.shops.NeiborShopsVo;

class ShopAreaItemClickListener2 implements AdapterView.OnItemClickListener {
    final ShopAreaActivity activity;

    ShopAreaItemClickListener2(ShopAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are looked up in filteredShops, so the list must show that filtered list in the
        // same order.
        NeiborShopsVo shopsVo = activity.filteredShops.get(position);
        Intent intent = new Intent(activity.activity, ShopDetailActivity.class);
        intent.putExtra("shopid", shopsVo.getPkstoreid());
        activity.startActivity(intent);
    }
}
