/*
 * Handles page callbacks for the controller's WebView. When a page starts, it shows the wait panel
 * and notifies the handler. A failed load is replaced with a short error page. Resources come from
 * the controller's cache when AppConfig.isRememberMe is set. Every link navigation stays inside
 * the same WebView.
 */
package com.cn.daldedor.android.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

class WebPageClient extends WebViewClient
{
  final WebViewController owner;

  WebPageClient(WebViewController wVC)
  {
    this.owner = wVC;
  }

  public void onLoadResource(WebView view, String url)
  {
    super.onLoadResource(view, url);
  }

  public void onPageFinished(WebView view, String url)
  {
    Logs.e("webfragment onPageFinished---->", "页面加载完毕：url-->" + url);
  }

  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    // The loading view and the handler are both optional on the controller, so each is checked
    // before use.
    if (this.owner.loadingView != null)
      this.owner.loadingView.showWaitPanel("");
    if (owner.handler != null)
      owner.handler.sendEmptyMessage(10);
    Logs.d("TAG","onPageStarted----");
    
  }

  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    String errorMessage = "未知错误";
    // Codes outside the listed cases keep the unknown-error text; for example -8 selects the
    // timeout message.
    switch (errorCode) {
    case -2:
      errorMessage = "服务器绑定或代理失败";
      break;
    case -4:
      errorMessage = "用户认证失败";
      break;
    case -5:
      errorMessage = "用户代理验证失败";
      break;
    case -6:
      errorMessage = "连接服务器失败";
      break;
    case -8:
      errorMessage = "网络连接超时";
      break;
    case -12:
      errorMessage = "URL 格式错误";
    }

    if (this.owner.loadingView != null)
      this.owner.loadingView.closeWaitPanel();
    // The message is loaded as inline HTML under about:blank in place of the failed page.
    view.loadDataWithBaseURL("about:blank", "<html><head></head><body>" + errorMessage + "</body></html>", "text/html", "utf-8", null);
  }

  @TargetApi(11)
  public WebResourceResponse shouldInterceptRequest(WebView view, String url)
  {
   
    Logs.e("shouldInterceptRequest", "url---" + url);
    WebResourceResponse webResourcesRes=null;
    // A null from the cache, which includes a lookup that threw, falls back to the default WebView
    // handling.
    if (AppConfig.isRememberMe) {
        webResourcesRes = this.owner.cachedResponse(url, null);

      if (webResourcesRes == null) {
        Logs.e("response is null", "走默认" + url);
        webResourcesRes = super.shouldInterceptRequest(view, url);
      } 
       
    } else {
    	webResourcesRes = super.shouldInterceptRequest(view, url);
    }
    return webResourcesRes;
  }

  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    Logs.e("fragment should", "shouldOverrideUrlLoading" + url);
    // Loading the URL here and returning true keeps navigation in this view instead of handing it
    // to the system.
    view.requestFocus();  
    view.loadUrl(url);
    return true;
  }
}
