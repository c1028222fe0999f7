/*
 * Holds a native plugin's state for a WebView host: the activity, web view, dialogs, window
 * parameters and optional callbacks. Both constructors build the same alert builder, progress
 * dialog, window manager, layout parameters and wait dialog. The four-argument constructor also
 * stores a web callback and a handler supplied by the caller. The wait dialog is shown or hidden
 * through NativePluginHandler messages, and callbacks can be set or replaced later through the
 * setters.
 */
package com.cn.daldedor.android.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.WebView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.loading.LoadingView;
import com.cn.daldedor.android.loading.ProgressBinder;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.android.views.dataview.DataView;
import com.cn.daldedor.android.webview.WebCallback;
import com.brinevik.android.plugin.YTBasePlugin;
import com.brinevik.logs.Logs;

import java.util.HashMap;
import java.util.Map;

public class NativePlugin extends YTBasePlugin implements ProgressBinder
{
	private String tag = "NativePlugin";
	private Activity hostActivity;
    private boolean paused = false;
    private WebView webView;
	private Handler callbackHandler;
	private LoadingView listener;
    private ProgressDialog progressDialog;
    private AlertDialog.Builder builder;
	private NativeCallback callback;
	private WebCallback webCallbackRef = null;

    public NativePlugin(Activity activity, WebView webView) {
		Logs.d("TAG", "NativePlugin INIT");
		this.hostActivity = activity;
        this.currentActivity = activity;
		this.webView = webView;
        // Reads currentActivity, so the assignment on the line before must come first.
        this.builder = new AlertDialog.Builder(this.currentActivity);
        this.progressDialog = new ProgressDialog(activity);
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Arguments are width, height, window type, flags and pixel format; -1 for width and
        // height fills the parent.
        this.layoutParams = new WindowManager.LayoutParams(-1, -1, 1000, 8, 1);
        this.waitDialog = new WaitDialog(activity);
        this.waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.waitDialog.setLoadingText(activity.getResources().getString(R.string.loading));
    }

	/**
	 * 构造方法
	 * @param activity
	 * @param   webView
	 * @param webCallback
	 * @param handler
     */
	public NativePlugin(Activity activity, WebView webView, final WebCallback webCallback, Handler handler) {
		Logs.d("TAG","NativePlugin INIT");
		this.hostActivity=activity;
        this.currentActivity = activity;
		// Only this constructor sets callbackHandler and webCallbackRef. With the two-argument
		// constructor, callbackHandler stays null and webCallbackRef stays null until
		// setWebCallback is called.
		this.callbackHandler=handler;
		this.webCallbackRef =webCallback;
		this.webView = webView;
        this.builder = new AlertDialog.Builder(this.currentActivity);
        this.progressDialog = new ProgressDialog(activity);
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams(-1, -1, 1000, 8, 1);
        this.waitDialog = new WaitDialog(activity);
        this.waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.waitDialog.setLoadingText(activity.getResources().getString(R.string.loading));
    }

    /**
     * Static, so one map is shared by every NativePlugin instance.
     */
    public static Map<String, String> params = new HashMap();
    /**
     * These field initializers run before either constructor body, so the null values here are
     * replaced by the constructor's assignments, not the other way round.
     */
    WindowManager windowManager = null;
	WindowManager.LayoutParams layoutParams = null;
	WaitDialog waitDialog = null;
    String pageTitle = "";
    String pageName = "";
    String pageContent = "";
	private Activity currentActivity = null;

	String extra = "";
	String extraData = "";
	/**
	 * Bound to the looper of the thread that constructs the plugin; what 0 shows waitDialog and
	 * what 1 dismisses it.
	 */
	Handler handler = new NativePluginHandler(this);
	private boolean cancelable = false;
	private boolean dismissed = false;
	DataView dataView = null;

	/**
	 * Replaces any earlier listener; which overload runs depends on the static type of the
	 * argument.
	 */
	public void setCallback(LoadingView listener) {
		this.listener = listener;
	}

	public void setCallback(final NativeCallback callback) {
		this.callback = callback;
	}

	public void setWebCallback(WebCallback webCallback) {
		this.webCallbackRef = webCallback;
	}

	@Override
	public Object getClass(Object paramObject) {
		return null;
	}
}
