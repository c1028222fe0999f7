/*
 * Click listener that ShopAssessAdapter attaches to each shown review image; it keeps a reference
 * to that adapter.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.view.View;

class AssessImageClickListener implements View.OnClickListener {
	final ShopAssessAdapter adapter;

	AssessImageClickListener(ShopAssessAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
