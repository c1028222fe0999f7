/*
 * Handles clicks in the sub-list, reaching the popup through the parent listener. It marks the
 * clicked row, then, if a handler exists, sends a what 5 message after 300 ms. The message text
 * joins the category and sub-item positions, so category 1 with sub-item 2 gives "1,2".
 */
package com.cn.daldedor.android.views.popup;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

class TestClickListener implements AdapterView.OnItemClickListener {
	final CategoryClickListener parent;

	TestClickListener(CategoryClickListener categoryClickListener) {
		this.parent = categoryClickListener;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		parent.owner.testAdapter.setSelectedPosition(position);
		parent.owner.testAdapter.notifyDataSetChanged();
		if (parent.owner.handler != null) {
			Message msg = Message.obtain();
			msg.what = 5;
			msg.obj = parent.owner.categoryAdapter.getSelectedPosition() + ","
					+ position;
			parent.owner.handler.sendMessageDelayed(msg, 300);
		}
	}
}
