/*
 * Configures a WebView for cached pages: hides scroll bars, sets the background colour from
 * resources and installs a CacheWebViewClient tied to the activity and handler. It also enables
 * JavaScript, DOM storage and scripted window opening, and sets UTF-8 as the default text
 * encoding.
 */
package com.cn.daldedor.android.webcache;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cn.daldedor.android.R;

public class WebViewSetup {

	/**
	 * 配置webview
	 * @param webView
	 * @param activity
	 * @param handler
	 */
	public static void configure(WebView webView, Activity activity, Handler handler){
	    webView.setHorizontalScrollBarEnabled(false);
	    webView.setVerticalScrollBarEnabled(false);
	    webView.setBackgroundColor(activity.getResources().getColor(R.color.webview_bg_color));
		// 创建WebViewClient
		CacheWebViewClient webViewClient = new CacheWebViewClient(activity,handler);
	    // 设置WebViewClient
	    webView.setWebViewClient(webViewClient);
		// 设置属性
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    webView.getSettings().setLoadWithOverviewMode(true);
	    webView.getSettings().setNeedInitialFocus(false);
	    webView.getSettings().setDefaultTextEncodingName("UTF-8");
	    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	    // Turns off the WebView's own HTTP cache, leaving caching to WebResourceCache through
	    // request interception.
	    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	}
	
}
