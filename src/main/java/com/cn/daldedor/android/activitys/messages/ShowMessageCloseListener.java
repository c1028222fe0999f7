/*
 * Click listener that finishes the message list screen it was built with, bound there to the back
 * button.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

class ShowMessageCloseListener implements View.OnClickListener {
	final ShowMessageActivity owner;
	
	ShowMessageCloseListener(ShowMessageActivity act){
		this.owner = act;
	}
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
	
	
}
