/*
 * Opens the store detail screen from an EvaluationAdapter row, passing that row's getPkstoreid
 * value as "shopid". Unlike the ShopEvaluationAdapter version, it starts through the context with
 * plain startActivity, so no result is returned.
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
class StoreDetailClickListener implements View.OnClickListener {
	final EvaluationAdapter adapter;

	/**
	 * 位置
	 */
	private final int position;

	StoreDetailClickListener(EvaluationAdapter adapter, int position) {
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
		adapter.context.startActivity(intent);
	}

}
