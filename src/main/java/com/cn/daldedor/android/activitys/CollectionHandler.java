/*
 * Runs CollectionActivity's messages on the main thread. 0 and 1 show and hide the wait dialog,
 * and 3 calls onFilterSelected(0). 5 applies a chosen filter, 6 removes a collection by shop id,
 * and 7 opens ShopDetailActivity for a shop id with request code 2.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

class CollectionHandler extends Handler {
	final CollectionActivity activity;
	CollectionHandler(CollectionActivity collectionActivity) {
		this.activity = collectionActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		Logs.e("msg", ""+msg.what);
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing()){
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			break;
		case 3: //刷新列表
			activity.onFilterSelected(0);
			break;
		case 5: //筛选完成
			// obj is a "first,second" string, e.g. "2,0" gives first 2 and second 0. Only first is
			// passed on, after the popup closes. Fewer than two parts throw
			// ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
			String[] result = ((String)msg.obj).split(",");
			int first = Integer.parseInt(result[0]);
			int second = Integer.parseInt(result[1]);
			Logs.e("1:"+first, "2:"+second);
			activity.filterPopup.dismiss();
			activity.onFilterSelected(first);
			break;
		case 6://删除
			Logs.e("删除请求","----");
			if (msg.obj != null) {
				String shopId = (String)msg.obj;
				activity.removeCollection(shopId);
			}
			break;
		case 7://查看详情
			Logs.e("查看店铺请求","-----");
			if (activity.isDemoMode) {
				Intent intent = new Intent(activity.activity, ShopDetailActivity.class);
				intent.putExtra("shopid", msg.obj.toString());
				activity.activity.startActivityForResult(intent, 2);
			} else {
				if(msg.obj != null) {
					Intent intent = new Intent(activity.activity, ShopDetailActivity.class);
					intent.putExtra("shopid", msg.obj.toString());
					activity.activity.startActivityForResult(intent, 2);
				}
			}
			break;
		default:
			break;
		}
	}
}
