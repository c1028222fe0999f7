/*
 * Opens the evaluation screen for one ShopEvaluationAdapter row, putting that row's getPkconsumer
 * value under "id". It launches through the adapter's Activity with request code 12, so a result
 * can come back to it.
 */
package com.cn.daldedor.android.adapter.b;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.activitys.evaluation.EvaluateActivity;
import com.brinevik.logs.Logs;

/**
 * 跳到评价页
 */
class EvaluateClickListener implements View.OnClickListener {

	final ShopEvaluationAdapter adapter;

	/**
	 * 位置
	 */
	private final int position;

	EvaluateClickListener(ShopEvaluationAdapter adapter, int position) {
		super();
		this.adapter = adapter;

		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		//跳转到评价页
		Intent intent =new Intent(adapter.context,EvaluateActivity.class);
		Logs.e("shopid"+position, ""+adapter.evaluations.get(position).getPkconsumer());
		intent.putExtra("id",adapter.evaluations.get(position).getPkconsumer());
		adapter.activity.startActivityForResult(intent, 12);
	}

}
