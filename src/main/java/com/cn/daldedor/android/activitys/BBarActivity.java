/*
 * Generic web page screen with a title bar. loadPageFromIntent reads url and name from the
 * launching intent, resolves relative addresses against the local or public base URL, and loads
 * the page. WebViewSetup.configure then wires the web view to this activity and barHandler. The
 * title-bar click handlers read action strings: known names finish with result codes for the
 * caller, and other strings go to barHandler as message 0 carrying a javascript: URL. Back presses
 * are not intercepted.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.webcache.WebViewSetup;
import com.cn.daldedor.android.webview.WebCallback;
import com.cn.daldedor.utils.ClickThrottle;
import com.brinevik.logs.Logs;

public class BBarActivity extends MyBaseActivity implements View.OnClickListener,
        WebCallback {
	
	/**
	 * 左边按钮的点击事件
	 */
	private String backAction;
	
	/**
	 * 页面的Intent
	 */
	private Intent pageIntent;
	/**
	 * 右边按钮的点击事件
	 */
	private String rightAction;
	/**
	 * jsmessage
	 */
	private Message jsMessage;
	/**
	 * LogTag
	 */
	private String TAG = "BBarActivity";
	WebView webView;

	private Button leftButton;

	private Button rightButton;
	private ImageView backImage;
	private RelativeLayout titleBar;
	private TextView titleView;
	
	/**
	 *  网页
	 */
	private String pageUrl;
	/**
	 * 网页与主线程交互
	 */
	private Handler barHandler = new BBarHandler(this);

	/**
	 * 从Intent中初始化页面信息
	 */
	private void loadPageFromIntent() {
		pageIntent = getIntent();
		pageUrl = pageIntent.getStringExtra("url");

		if (pageIntent.hasExtra("name")) {// 判断整页是否包含有参数name
			titleView.setText(pageIntent.getStringExtra("name"));
		} else {
			titleView.setText("详细内容 ");
		}// 设置标题

		// Any address not starting with "http" is treated as relative and appended to the base URL
		// with no separator added; for example "a.html" becomes localBaseUrl + "a.html" when
		// useLocalServer is set. A missing url falls back to the about page.
		if (pageUrl != null && !pageUrl.startsWith("http")) { // 如果网址不
			// 是以http开头则认为是相对地址
			if (AppConfig.useLocalServer) {
				pageUrl = UrlConfig.localBaseUrl + pageUrl;
			} else {
				pageUrl = UrlConfig.publicBaseUrl + pageUrl;
			}

		} else if (pageUrl == null) {// 如果没有网址则认为读取默认网址
			pageUrl = UrlConfig.buildUrl("MZM_URL_ABOUT");
		}
		webView.loadUrl(pageUrl);
	}

	/**
	 * 右边按钮的点击事件
	 */
	private void onRightButtonClick() {
		// Taps that ClickThrottle reports as too fast are ignored.
		if (!ClickThrottle.isFastClick()) {
			Logs.d("rightbtn", "-----");

			// 右上角按钮事件需要特殊处理
			if (rightAction.contains("gotoShoppingCar")) {
				Logs.d(TAG, rightAction);
				Intent intent = getIntent();
				if (Userinfo.getInstence().getIsLoginStatus()) {
					if (rightAction.equals("gotoShoppingCart(1)")) {
						intent.setClass(activity, MainFragmentActivity.class);
						intent.putExtra("type", "1");
						setResult(12, intent);
						Logs.e("准备跳首页购物车", "1" + activity.getClass().getName());

						finish();
					} else if (rightAction.equals("gotoShoppingCart(3)")) {
						intent.setClass(activity, MainFragmentActivity.class);
						intent.putExtra("type", "3");
						setResult(12, intent);
						Logs.e("准备跳首页购物车", "3" + activity.getClass().getName());
						finish();
					} else {
						intent.setClass(activity, MainFragmentActivity.class);
						intent.putExtra("type", "2");
						setResult(12, intent);
						finish();
					}
				} else {
					Logs.d("goto login", "-------这地方会出问题");
					Intent gotoLogin = new Intent(activity, LoginActivity.class);
					gotoLogin.putExtra("fromPage", "My_ShopCar");
					gotoLogin.putExtra("pageTitle", "购物车");
					startActivityForResult(gotoLogin, 12);
				}
			} else if (!rightAction.contains("CitySelect")) {
				// 不是上面两种则执行默认操作,即在webView中执行相应的js方法
				jsMessage = new Message();
				jsMessage.what = 0;
				jsMessage.obj = "javascript:" + rightAction;
				barHandler.sendMessage(jsMessage);
			}

		}
	}

	/**
	 * 左边按钮点击事件处理
	 */
	private void onLeftButtonClick() {
		Logs.e("topLeftBtnAction", "" + backAction);
		// A null action just finishes. goToHome() finishes with result 13 and goToCategory() with
		// 14, both passing the launching intent; BackTologin() finishes without a result. Any
		// other action runs as JavaScript only when AppConfig.isAutoLocate is set; otherwise the
		// tap does nothing.
		if (backAction == "null" || backAction == "" || backAction == null) {
			this.finish();
		} else if (backAction.equals("goToHome()")){
			Logs.e("gotohome", "bbar----");
			setResult(13, pageIntent);
			finish();
		} else if("BackTologin()".equals(backAction)){
			finish();
		} else if("goToCategory()".equals(backAction)){
			setResult(14, pageIntent);
			finish();
		} else{
			Logs.e("topLeftBtnAction__goback", backAction);
			if (AppConfig.isAutoLocate) {
				jsMessage = new Message();
				jsMessage.what = 0;
				jsMessage.obj = "javascript:" + backAction;
				barHandler.sendMessage(jsMessage);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.bbar;

	};

	@Override
	public void initViews() {
		backImage = (ImageView) findViewById(R.id.iv_top_bar_right_icon);
		titleBar = (RelativeLayout) findViewById(R.id.title);
		leftButton = (Button) findViewById(R.id.iv_top_bar_left);
		rightButton = (Button) findViewById(R.id.iv_top_bar_right);
		titleView = (TextView) findViewById(R.id.tv_top_bar_title);
		webView = (WebView) findViewById(R.id.webview);

	};
	
	@Override
	public void loadData() {
		loadPageFromIntent();
		// Long press is disabled before the web view is configured.
		webView.setLongClickable(false);// 长按非活动状态

		WebViewSetup.configure(webView, this, barHandler);
	};
	
	@Override
	public void initListeners() {
		leftButton.setOnClickListener(this);
	};
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_top_bar_left:
			onLeftButtonClick();
			break;
		case R.id.iv_top_bar_right:
			onRightButtonClick();
			break;
		}

	}
	

	@Override
	public void onBackIntercepted() {
		
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

}
