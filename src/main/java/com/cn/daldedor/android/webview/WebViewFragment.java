/*
 * Hosts the main in-app WebView under a header of title, left and right buttons, a city menu icon
 * and a badge. initView finds the views, builds NativePlugin ("SysClientJs"), MessageJsBridge
 * ("MsgJs") and a WebViewController loaded with AppConfig cookies, and binds the host
 * MainFragmentActivity as ProgressCallback. initAction and initData then create the wait dialog
 * and HTTP client, set listeners and load the "URL" argument. Page loads and script calls go
 * through FragmentHandler as what=0 messages, and the header buttons run action strings
 * interpreted by handleBack and handleRightAction.
 */
package com.cn.daldedor.android.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.listener.ProgressCallback;
import com.cn.daldedor.android.plugin.MessageJsBridge;
import com.cn.daldedor.android.plugin.NativeCallback;
import com.cn.daldedor.android.plugin.NativePlugin;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.BadgeView;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.android.widget.BackHomeBar;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.android.fragment.YTBaseFragment;
import com.brinevik.logs.Logs;

import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.cookie.Cookie;

public class WebViewFragment extends YTBaseFragment implements
		android.view.View.OnClickListener, AdapterView.OnItemClickListener,
		NativeCallback, WebCallback, WebViewCallback{
	
	private String url = "";
	private Intent intent;
	private String pageTitle;
	private boolean dirty = false;
	private String currentUrl;
	private String extraInfo = "";
	
	/**
	 * FragmentHandler reads webView, waitDialog, prefsEditor, logTag, progress and pendingResult
	 * directly, which is why these fields are package-private.
	 */
	Handler handler = new FragmentHandler(this);

	WaitDialog waitDialog;
	private RelativeLayout headerLayout;
	private TextView titleText;
	private Button leftButton, rightButton;
	private ImageView menuButton;
	private BadgeView badgeView;
	protected SharedPreferences preferences = null;
	/**
	 * Opened in initView on the AppConfig.defaultCityKey preferences; message 888 writes the
	 * cleared token through it.
	 */
	SharedPreferences.Editor prefsEditor = null;
	public CookieManager cookieManager = null;
	String logTag = "webfragment";
	private List<String> popupItems;
	private List<Cookie> cookies = null;
	String pendingResult = "";
	WebView webView;
	/**
	 * Name of the page function that what=5 progress messages call.
	 */
	String jsProgressCallback = "";
	int progress = 0;

	private ProgressCallback mainActivity;

	private HttpClient httpClient = null;

	private PopupWindow popupWindow;

	/**
	 * Script calls such as "goToHome()" or "gotoShoppingCart(1)"; resetWebView sets both to "".
	 */
	private String backAction, rightAction;// 左上角 右上角按钮事件
	/**
	 * Static, so every instance of this fragment shares one callback name.
	 */
	public static String itemClickCallback;// 弹窗 点击事件回调函数名

	private static boolean firstLoad = true;
	private NativePlugin sysClientJs;
	private WebViewController jsBridge;
	private MessageJsBridge msgJsBridge;
	private Display display;
	private RelativeLayout badgeContainer;
	private Message message;
	private String pageUrl;

	private BackHomeBar titleBar;

	private void bindActivity() {
		// Throws ClassCastException unless the host activity is a MainFragmentActivity that
		// implements ProgressCallback.
		mainActivity = (ProgressCallback) ((MainFragmentActivity) getActivity());
		Logs.e("已绑定handler", "-----");
	}

	private void initWebView() {
		// webView has to be found before the bridges below, since each of them takes it in its
		// constructor.
		webView = (WebView) findViewById(R.id.webview);

		sysClientJs = new NativePlugin(activity,
				webView, this, handler);
		sysClientJs.setCallback(this);
		msgJsBridge = new MessageJsBridge(webView, activity, this);
		sysClientJs.setCallback(msgJsBridge);

		jsBridge = new WebViewController(activity,
				webView, sysClientJs, handler, msgJsBridge);
		// 载入cookies
		jsBridge.setCookies(AppConfig.cookies);
		jsBridge.setCallback(this);
		// MsgJs is added straight on the WebView, while SysClientJs goes through the controller.
		webView.addJavascriptInterface(msgJsBridge, "MsgJs");

		// 注册系统级 js接口
		jsBridge.addJsInterface(sysClientJs, "SysClientJs");
		jsBridge.setChromeClientEnabled(true);
	}

	/**
	 * 右上角按钮响应事件：购物车、设置、城市选择或自定义JS回调。
	 */
	private void handleRightAction() {
		// 防止快速点击
		if (ClickThrottle.isFastClick()) {
			// A second tap within ClickThrottle's window is ignored.
			return;
		}
		Logs.d("rightbtn", "-----");

		// "gotoShoppingCar" also matches "gotoShoppingCart(n)"; "gotoSet" loads the settings URL,
		// "CitySelect" goes to onMenuClick, and anything else is run as script.
		if (rightAction.contains("gotoShoppingCar")) {

			Logs.d(logTag, rightAction);

			Intent intent = activity.getIntent();
			// 判断是否登陆
			if (Userinfo.getInstence()
					.getIsLoginStatus()) {
				// When logged in, only the forms with 1, 2 or 3 switch tabs through
				// onProgressChanged; any other argument does nothing.
				if (rightAction.equals("gotoShoppingCart(1)")) {
					mainActivity.onProgressChanged(1);
				}else if(rightAction.equals("gotoShoppingCart(2)")){
					mainActivity.onProgressChanged(2);
				}else if(rightAction.equals("gotoShoppingCart(3)")){
					Logs.e("gotoShoppingCart(3)", "");
					mainActivity.onProgressChanged(3);
				}
			} else {
				Logs.d("goto login", "--------");
				// Not logged in: opens LoginActivity with request code 12.
				Intent i = new Intent(activity, LoginActivity.class);
				i.putExtra("fromPage", "My_ShopCar");
				i.putExtra("pageTitle", "购物车");
				startActivityForResult(i, 12);
			}
		} else if (rightAction.contains("gotoSet")) {
			// 设置页面
			webView.loadUrl(UrlConfig.buildUrl("CITYLIFE_URL_USERSET"));
		} else if (rightAction.contains("CitySelect")) {
			// 城市选择
			onMenuClick();
		} else {
			// 自定义JS 回调函数
			message = new Message();
			// "share()" becomes a what=0 message with "javascript:share()", which FragmentHandler
			// loads on the UI thread.
			message.what = 0;
			message.obj = "javascript:" + rightAction;
			handler.sendMessage(message);
		}
	}

	private void onMenuClick() {

	}

	// 重置webview，清空标题并隐藏顶部按钮。
	public void resetWebView() {
		// Called for handler messages 9 and 10 and from onClear; needs the views from initView and
		// badgeView from initData.
		webView.clearView();
		rightAction = "";
		backAction = "";
		titleText.setText("");
		leftButton.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);
	
		badgeView.hide();
	}

	/*
	 * 用于外部调用，执行 脚本回调
	 */
	public void executeJs(String callback) {
		// Unlike handleRightAction, this adds no "javascript:" prefix, so callback must be a full
		// URL or script URL.
		Logs.e("webViewExecuteJS", "---");
		message = new Message();
		message.what = 0;
		message.obj = callback;
		handler.sendMessage(message);
	}

	/**
	 * 收到待处理结果后的回调，默认不处理
	 */
	protected void onPendingResult() {

	}

	/**
	 * 处理 返回按钮，根据backAction
	 */
	public void handleBack() {

		// Hides the keyboard first, then chooses by backAction.
		Logs.e("topLeftBtnAction", "" + backAction);

		Logs.e("judge input",
				""
						+ ((InputMethodManager) activity
								.getSystemService(Context.INPUT_METHOD_SERVICE))
								.isActive());

		// 首先隐藏输入法，
		if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
			// Only runs when the window's softInputMode is SOFT_INPUT_STATE_UNSPECIFIED.
			InputMethodManager imm = (InputMethodManager) activity
					.getApplicationContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(
					activity.getWindow().getDecorView().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

		// A null action, like "goToHome()", ends the page through mainActivity.onFinish;
		// "BackTologin()" opens LoginActivity with AppConfig.requestCodeLogin.
		if (backAction == "null" || backAction == "" || backAction == null) {
			mainActivity.onFinish();
		} else if(backAction.equals("goToHome()")){
			mainActivity.onFinish();
		} else if("BackTologin()".equals(backAction)){
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("fromPage", "My_E_Page");
			startActivityForResult(intent, AppConfig.requestCodeLogin);
		} else {
			Logs.e("topLeftBtnAction__goback", backAction);
			// Other actions run as script only when AppConfig.isAutoLocate is true, e.g.
			// "goBack()" loads "javascript:goBack()".
			if(!AppConfig.isAutoLocate){
				return;
			}
			message = new Message();
			message.what = 0;
			message.obj = "javascript:" + backAction;
			handler.sendMessage(message);
		}
	}

	@Override
	public int getContentLayout() {
		return R.layout.activity_webview;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	boolean isConsume = false;
    	// A throttled key press returns false, so the host handles it.
    	if (ClickThrottle.isFastClick()) {
			return isConsume;
		}

    	Logs.e("webview fragmetn onkey down", "---"+MainFragmentActivity.currentTab);

        if (keyCode == KeyEvent.KEYCODE_BACK ) { 
            //是 要主动消费返回事件的页面
            if(MainFragmentActivity.currentTab>1){
                handleBack();
            	isConsume = true;
            }
        }else{
        	isConsume = super.onKeyDown(keyCode, event);  
        }

        return isConsume;  
    } 

	@Override
	protected void initAction() {
		// Needs webView and titleText from initView; the page title comes from the host activity's
		// intent, not the fragment arguments.
		webView.clearView();
		webView.setLongClickable(false);
		intent = activity.getIntent();
		pageUrl = intent.getStringExtra("pageUrl");
		pageTitle = intent.getStringExtra("pageTitle");
		titleText.setText(pageTitle);

		waitDialog = new WaitDialog(activity);
		display = activity.getWindow().getWindowManager().getDefaultDisplay();

		httpClient = HttpClientManager.getClient(activity).getAsyncHttpClient()
				.getHttpClient();

	}

	@Override
	protected void initData() {
		// badgeContainer and the buttons come from initView, so initView has to run first.
		badgeView = new BadgeView(activity, badgeContainer);
		menuButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

		// 非本地服务器模式下屏蔽webView的长按
		if (!AppConfig.useLocalServer) {
			// Long presses are swallowed only when not using the local server.
			webView.setOnLongClickListener(new ConsumeLongClick(this));
		}

		// Loads the "URL" argument and records it in url.
		Bundle bundle = getArguments();
		if (bundle != null) {
			String url = bundle.getString("URL");
			this.url = url;
			webView.loadUrl(url);
		}
	}

	@Override
	protected void initView() {
		
		// When the layout has no title_bar view, this.titleBar stays null.
		View titleBar = findViewById(R.id.title_bar);
		if (titleBar != null) {
			this.titleBar = new BackHomeBar(activity, titleBar);
			this.titleBar.setAction("backHome()");
		}
		
		initWebView();
		// Runs after initWebView; the cast needs the attached host activity.
		bindActivity();
		preferences = activity.getSharedPreferences(AppConfig.defaultCityKey,
				Context.MODE_PRIVATE);
		prefsEditor = preferences.edit();
		headerLayout = (RelativeLayout) findViewById(R.id.main_header);
		leftButton = (Button) findViewById(R.id.from_dealer);
		rightButton = (Button) findViewById(R.id.user_manual);
		titleText = (TextView) findViewById(R.id.top_title);
		menuButton = (ImageView) findViewById(R.id.show_citys);

		badgeContainer = (RelativeLayout) findViewById(R.id.head_view);
	}

	@Override
	public void onClear() {
		Logs.e("onClear", "----");
		resetWebView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.show_citys:
			onMenuClick();
			break;
		case R.id.from_dealer:
			handleBack();
			break;
		case R.id.user_manual:
			handleRightAction();

			break;

		default:
			break;
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		Logs.e("onHiddenChanged",""+hidden);
		// Each time the fragment is shown again it reloads the "URL" argument, so the page
		// restarts there; the null check covers a call before initView.
		if(!hidden){
			Log.e("显示会调用","---");
			Bundle bundle = getArguments();
			if (bundle != null) {
				currentUrl = bundle.getString("URL");
				this.url = currentUrl;
				Userinfo.getInstence().getIsLoginStatus();
				if(webView!=null){
					webView.loadUrl(currentUrl);
				}
			}
		} 
		super.onHiddenChanged(hidden);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String cityName = popupItems.get(position);

		message = new Message();
		message.what = 0;
		// With itemClickCallback "selectCity" and item "A", this loads
		// "javascript:selectCity('A')" before closing the popup.
		message.obj = "javascript:" + itemClickCallback + "('" + cityName
				+ "')";
		handler.sendMessage(message);
		popupWindow.dismiss();
	}

}
