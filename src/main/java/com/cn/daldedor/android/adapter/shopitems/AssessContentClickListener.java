/*
 * Click listener that ShopAssessAdapter attaches to each review's content text; it keeps a
 * reference to that adapter.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.view.View;

class AssessContentClickListener implements View.OnClickListener {
	final ShopAssessAdapter adapter;

	AssessContentClickListener(ShopAssessAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
