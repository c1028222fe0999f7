/*
 * Click listener for the goods category list, reaching the activity through the
 * ShopGoodsIdResponseHandler that installed it. A click highlights the row in shopGoodsAdapter and
 * records the chosen category id as currentTypeId. It then posts message 8 carrying that id, so
 * the goods for that category are loaded.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.ShopGoodsIdVo;
import com.brinevik.logs.Logs;

class GoodsIdItemClickListener implements AdapterView.OnItemClickListener {
    final ShopGoodsIdResponseHandler handler;

    GoodsIdItemClickListener(ShopGoodsIdResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.e("onItemClick", position + "");
        // position indexes goodsTypes directly, so the list's adapter must be backed by that same
        // list in the same order.
        ShopGoodsIdVo idVo = handler.activity.goodsTypes.get(position);
        String typeId = idVo.getId();
        handler.activity.shopGoodsAdapter.setSelectedPosition(position); //设置选中项并通知adapter改变
        handler.activity.shopGoodsAdapter.notifyDataSetChanged();
        // Choosing a different category resets the pendingRequests counter to 0. Re-clicking the
        // current category keeps its count.
        if(!handler.activity.currentTypeId.equals(typeId)){
            handler.activity.isRefreshing = false;
            handler.activity.pendingRequests = 0;
        }
        Message msg = Message.obtain();
        msg.what = 8;
        handler.activity.isRefreshing = false;
        handler.activity.currentTypeId = typeId;
        msg.obj = typeId;
        handler.activity.uiHandler.sendMessage(msg);
    }
}
