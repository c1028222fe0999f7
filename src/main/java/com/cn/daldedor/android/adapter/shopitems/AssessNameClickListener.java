/*
 * Click listener that ShopAssessAdapter attaches to each reviewer's name text; it keeps a
 * reference to that adapter.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.view.View;

class AssessNameClickListener implements View.OnClickListener {
	final ShopAssessAdapter adapter;

	AssessNameClickListener(ShopAssessAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
