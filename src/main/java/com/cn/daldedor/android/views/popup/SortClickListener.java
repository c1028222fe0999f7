/*
 * Handles clicks in the sort list. It marks and redraws the clicked row, then, if the popup has a
 * handler, sends a what 5 message 300 ms later. The message object is the text "selected,clicked",
 * for example "2,2" after a click on row 2.
 */
package com.cn.daldedor.android.views.popup;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class SortClickListener implements AdapterView.OnItemClickListener{
	
	final FilterPopup owner;
	
	SortClickListener(FilterPopup filterPopup){
		this.owner = filterPopup;
	}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Logs.e("onItemClick", ""+position);
			owner.categoryAdapter.setSelectedPosition(position);
			owner.categoryAdapter.notifyDataSetChanged();
			if (owner.handler != null) {
				Message msg = Message.obtain();
				msg.what = 5;
				msg.obj = owner.categoryAdapter.getSelectedPosition() + ","
						+ position;
				// The 300 ms delay lets the redrawn selection show before the handler acts.
				owner.handler.sendMessageDelayed(msg, 300);
			}
		}
	}
