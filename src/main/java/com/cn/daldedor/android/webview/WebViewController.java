/*
 * Configures a supplied WebView and holds the state its helper classes read: the context, an
 * optional loading view and handler, and a web resource cache. Both constructors store their
 * arguments and then call initWebView. That call applies settings, sets the cache policy and
 * installs WebPageClient and LongClickListener. Callers can then replace cookies with setCookies,
 * expose Java objects to page script, and switch JsAlertChromeClient on or off.
 */
package com.cn.daldedor.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.loading.LoadingView;
import com.cn.daldedor.android.loading.ProgressBinder;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.webcache.CachePolicy;
import com.cn.daldedor.android.webcache.WebResourceCache;
import com.brinevik.logs.Logs;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class WebViewController
{
  /**
   * Package-private so JsAlertChromeClient and WebPageClient can read these directly; loadingView
   * and handler stay null with the three-argument constructor.
   */
  Context context;
  LoadingView loadingView;
  Handler handler;
  private WebView webView;
  private List<Cookie> cookies = null;
  private ProgressBinder progressBinder = null;
  private WebViewCallback callback = null;
  private WebViewClient pageClient = new WebPageClient(this);
  private WebResourceCache webCache;

  public WebViewController(Context context, WebView webview, ProgressBinder delegate)
    {
        
        this.context = context;
        this.webView = webview;
        this.progressBinder = delegate;
        
        initWebView();
    }

    public WebViewController(Context context, WebView webview, ProgressBinder delegate, Handler handler, LoadingView loadingView)
    {
        
        this.context = context;
        this.webView = webview;
        this.progressBinder = delegate;
        this.handler = handler;
        this.loadingView = loadingView;
        
        initWebView();
    }

    // Looks the url up in the web cache; keeps the given response when there is no cache or the lookup fails.
    WebResourceResponse cachedResponse(String url, WebResourceResponse webResourcesRes) {
        try
        {
          if (this.webCache != null) {
            webResourcesRes = this.webCache.handleRequest(url);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }return webResourcesRes;
    }

    @SuppressLint({"NewApi"})
    private void initWebView() {
        WebSettings settings = this.webView.getSettings();
        // The binder is only wired when both were supplied, so the three-argument constructor
        // never binds it.
        if ((this.progressBinder != null) && (this.loadingView != null)) {
            this.progressBinder.setCallback(this.loadingView);
        }
        this.webCache = WebResourceCache.getInstance(this.context);
        
        this.webCache.setPolicy(CachePolicy.PART);

        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the WebView's own HTTP cache is bypassed.
        settings.setCacheMode(2);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        
        settings.setLoadWithOverviewMode(true);
        // setLayerType needs API 11; type 1 is LAYER_TYPE_SOFTWARE, which draws the view without
        // hardware acceleration.
        if (Build.VERSION.SDK_INT >= 11)
          this.webView.setLayerType(1, null);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);

        this.webView.requestFocusFromTouch();
        this.webView.setFocusable(true);
        this.webView.setLongClickable(true);

        this.webView.setOnLongClickListener(new LongClickListener(this));
        this.webView.setWebViewClient(this.pageClient);
    }

    private void syncCookies(List<Cookie> cookies) {
        // createInstance must run before CookieSyncManager.getInstance, which otherwise throws.
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookies != null) {
            // Each cookie in the list triggers a write of the Userinfo session id to both base
            // URLs; a null list writes nothing and skips the sync, while an empty list still
            // syncs.
            for (int i = 0; i < cookies.size(); i++) {
                String cookiestring = new StringBuilder(String.valueOf(cookies.get(i).getName())).append("=").append(cookies.get(i).getValue()).append(";domain=").append(cookies.get(i).getDomain()).toString();
                String sessionstring = Userinfo.getInstence().getSessionId();

                cookieManager.setCookie(UrlConfig.publicBaseUrl, sessionstring);
                cookieManager.setCookie(UrlConfig.localBaseUrl, sessionstring);
                Logs.d("TAG", "sessionstring----->[hidden]");
            }
            CookieSyncManager.getInstance().sync();
        }
    }

    public void clearCookies()
    {
        // removeAllCookie clears every cookie in the app-wide CookieManager, not only those this
        // controller set.
        CookieSyncManager.createInstance(this.context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    public void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    public void addJsInterface(Object object, String name) {
        this.webView.addJavascriptInterface(object, name);
    }

    public void setCookies(List<Cookie> cookies) {
        // Clearing first means the new session cookies replace existing ones rather than adding to
        // them.
        clearCookies();
        this.cookies = cookies;
        syncCookies(this.cookies);
    }

    public void setChromeClientEnabled(boolean enabled) {
        // false removes the chrome client so alerts get WebView's default handling; true installs
        // a new JsAlertChromeClient on each call.
        if (!enabled)
            this.webView.setWebChromeClient(null);
        else
            this.webView.setWebChromeClient(new JsAlertChromeClient(this));
    }
}
