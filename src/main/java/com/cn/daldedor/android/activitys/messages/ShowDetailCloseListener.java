/*
 * Click listener that finishes the detail screen it was built with, bound there to the back
 * layout.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

class ShowDetailCloseListener implements View.OnClickListener{
	final ShowDetailMessageActivity owner;
	
	ShowDetailCloseListener(ShowDetailMessageActivity act){
		this.owner = act;
	}
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}

}
