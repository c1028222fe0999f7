/*
 * Returns true for every long press, so the view treats it as handled and no default long-press
 * behaviour follows.
 */
package com.cn.daldedor.android.webview;

import android.view.View;

class ConsumeLongClick implements View.OnLongClickListener {
	final WebViewFragment fragment;

	ConsumeLongClick(WebViewFragment fragment) { 
		this.fragment = fragment;
	}
	
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
