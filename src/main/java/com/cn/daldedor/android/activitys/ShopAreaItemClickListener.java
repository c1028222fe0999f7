/*
 * Opens ShopDetailActivity for the clicked neighbouring shop, passing that shop's store id as the
 * shopid extra.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.shops.NeiborShopsVo;

class ShopAreaItemClickListener implements AdapterView.OnItemClickListener {
    final ShopAreaListHandler host;

    ShopAreaItemClickListener(ShopAreaListHandler host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
        // The clicked position is used directly as an index into allShops, so it relies on the
        // list showing allShops in the same order.
        NeiborShopsVo shop = host.host.allShops.get(postion);
        Intent intent = new Intent(host.host.activity,ShopDetailActivity.class);
        intent.putExtra("shopid", shop.getPkstoreid());
        host.host.startActivity(intent);
    }
}
