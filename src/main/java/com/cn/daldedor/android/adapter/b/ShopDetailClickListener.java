/*
 * Opens the store detail screen for one ShopEvaluationAdapter row, putting that row's getPkstoreid
 * value under "shopid" and starting through the adapter's Activity with request code 12. The
 * position is read at click time, so it must still be inside the list.
 */
package com.cn.daldedor.android.adapter.b;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.brinevik.logs.Logs;

/**
 * 店铺名称的点击监听
 *
 */
class ShopDetailClickListener implements View.OnClickListener {

	final ShopEvaluationAdapter adapter;

	/**
	 * 位置
	 */
	private final int position;

	ShopDetailClickListener(ShopEvaluationAdapter adapter, int position) {
		super();
		this.adapter = adapter;

		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		//跳转到店铺详情
		Intent intent =new Intent(adapter.context,ShopDetailActivity.class);
		Logs.e("shopid"+position, ""+adapter.evaluations.get(position).getPkstoreid());
		intent.putExtra("shopid",adapter.evaluations.get(position).getPkstoreid());
		adapter.activity.startActivityForResult(intent, 12);
	}

}
