/*
 * Loads the message's text into the handler's fragment WebView; FragmentHandler hands it to
 * runOnUiThread so the WebView is touched on the UI thread.
 */
package com.cn.daldedor.android.webview;

import android.os.Message;

class LoadUrlTask implements Runnable {

	private final Message msg;
	final FragmentHandler parentHandler;

	LoadUrlTask(FragmentHandler handler,Message msg) { 
		this.parentHandler = handler;
		this.msg = msg;
	}
	
	@Override
	public void run() {
		parentHandler.fragment.webView.loadUrl(msg.obj
				.toString());
	}
	
}
