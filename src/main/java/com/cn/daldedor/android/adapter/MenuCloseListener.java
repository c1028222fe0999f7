/*
 * Closes the Activity that the MenuPicAdapter's context refers to, with the fade transition; that
 * context must be an Activity for the cast.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.view.View;
import com.cn.daldedor.android.R;

class MenuCloseListener implements View.OnClickListener {
	final MenuPicAdapter adapter;

	MenuCloseListener(MenuPicAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		((Activity)adapter.context).overridePendingTransition(R.anim.activity_fade,R.anim.activity_hold);
		((Activity)adapter.context).finish();
	}
}
