/*
 * Shows one WebView page under a back/home title bar. initGui finds the views, creates a
 * NativePlugin that page scripts reach as "SysClientJs", and a WebViewController carrying the
 * user's cookies with this activity as callback. initData then loads the "URL" intent extra, and
 * the back key either closes the activity or runs the bar's title text as script. initData uses
 * the webView set in initGui, so initGui has to run first.
 */
package com.cn.daldedor.android.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.plugin.NativeCallback;
import com.cn.daldedor.android.plugin.NativePlugin;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.widget.BackHomeBar;
import com.brinevik.android.activity.YTBaseActivity;

public class WebViewActivity extends YTBaseActivity implements NativeCallback,WebViewCallback {

	private BackHomeBar backHomeBar;
	private WebView webView;
	private WebViewController controller;
	private NativePlugin nativePlugin;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_webview;
	}

	@Override
	protected void initAction() {
		

	}

	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String url = bundle.getString("URL");
			webView.loadUrl(url);
		}
	}

	@Override
	protected void initGui() {
		View titleBar = findViewById(R.id.title_bar);
		if (titleBar != null) {
			// The bar starts with "backHome()" as its action; onKeyDown compares the title text
			// against this action.
			backHomeBar = new BackHomeBar(activity, titleBar);
			backHomeBar.setAction("backHome()");
		}

		webView = (WebView) findViewById(R.id.webview);

		nativePlugin = new NativePlugin(activity,webView);
		nativePlugin.setCallback(this);
		
		controller = new WebViewController(activity,webView,nativePlugin);
		
		// The controller gets the user's cookies before initData loads the first URL.
		controller.setCookies(Userinfo.getInstence().getCookies());
		controller.setCallback(this);
		controller.addJsInterface(nativePlugin, "SysClientJs");
	}

    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
        	// An empty title falls through to default back handling. With title and action both
        	// "backHome()" the activity finishes; with title "goBack()" and action "backHome()" it
        	// loads "javascript:goBack()" and consumes the key.
        	final String topLeftBtnText = backHomeBar.getTitle();
    		final String currentLeftAction = backHomeBar.getAction();
            // 是 web页面的处理方式
    		if(!topLeftBtnText.equals("")){
    			if (topLeftBtnText.equals(currentLeftAction)) {
    				finish();
    			} else {
    				webView.loadUrl("javascript:" + topLeftBtnText);
    			}
    			return true;// 已处理
    		}
        }
        return super.onKeyDown(keyCode, event);  
    }  
}
