/*
 * Sends a WebView's resource requests through the shared WebResourceCache and reports page
 * progress to a Handler. The constructor fetches the cache singleton and sets its policy to PART,
 * so the setting affects every holder of that instance. When AppConfig.webCacheEnabled is true,
 * shouldInterceptRequest asks the cache first. It falls back to the default WebViewClient
 * behaviour when the cache returns null or throws. Page start and finish send messages 2 and 1.
 * Load errors replace the page with a short inline HTML notice, and link navigations are loaded in
 * the same view.
 */
package com.cn.daldedor.android.webcache;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

import java.util.List;

import org.apache.http.cookie.Cookie;

@SuppressLint("NewApi")
public class CacheWebViewClient extends WebViewClient {

    private String logTag = "com.yt.hz.financial.webview-->BankWebViewClient";
    private Handler handler;
    private Context context;
    private List<Cookie> cookies = null;
    private String pageUrl = "";

    /**
     * Process-wide singleton, so the policy set in the constructor also applies to other users of
     * WebResourceCache.
     */
    private WebResourceCache cache;

    /**
     * 构造方法
     *
     * @param context
     * @param handler
     */
    public CacheWebViewClient(Context context , Handler handler) {
        this.context = context;
        this.handler = handler;

        cache = WebResourceCache.getInstance(this.context);
        cache.setPolicy(CachePolicy.PART);
    }

    /**
     * 根据url获取相应缓存
     *
     * @param url
     * @param superResponse
     * @return
     */
    private WebResourceResponse getCachedResponse(String url,
                                                  WebResourceResponse superResponse) {
        // Starts from the caller's fallback, which stays the result when the cache is absent or
        // handleRequest throws.
        WebResourceResponse webResourceResponse = superResponse;
        try {
            if (cache != null) {
                webResourceResponse = cache.handleRequest(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webResourceResponse;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // what=1 marks page finished; the Handler passed to the constructor must not be null.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // what=2 marks page started.
        handler.sendEmptyMessage(2);
        Logs.e("onPageStarted---->", url + "");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // Only the authentication, proxy and timeout codes set a message; every other code leaves
        // the body blank.
        String errorMsg = ""; // 错误提示信息
        // Android 定义网络请求常见错误代码：
        switch (errorCode) {
            case ERROR_AUTHENTICATION:// -4, "用户认证失败";
                errorMsg = "用户认证失败!";
                break;
            case ERROR_PROXY_AUTHENTICATION:// -5, "用户代理验证失败";
                errorMsg = "用户代理验证失败!";
                break;
            case ERROR_TIMEOUT:// -8, "网络连接超时";
                errorMsg = "网络连接超时!";
                break;
            case ERROR_BAD_URL:// -12, "无效的URL";
                break;
            case ERROR_HOST_LOOKUP:// -2, "无法连接到服务器";
                break;
            case ERROR_CONNECT:// -6, "服务器连接失败";
                break;
            default:
                break;
        }
        Logs.e("onReceivedError---->",
                "页面加载失败：" + System.currentTimeMillis());
        String mimeType = "text/html";
        String encoding = "utf-8";
        String data = "<html><head></head><body>" + errorMsg + "</body></html>";
        String baseUrl = "about:blank";
        // Shows the inline page under about:blank in place of the WebView's own error page.
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // Every certificate error cancels the load, so the page never continues past an SSL
        // problem.
        handler.cancel();
        Logs.e("onReceivedSslError---->", "页面加载失败：error=" + error);
    }

    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse superResponse = null;

        // With caching on, a null from the cache (a miss, a failed download or a policy that skips
        // the URL) falls through to the default handling.
        if (AppConfig.webCacheEnabled) {
            superResponse = getCachedResponse(url, superResponse);
            if (superResponse == null) {
                Logs.e("response is null", "");
                superResponse = super.shouldInterceptRequest(view, url);
            }
        } else {
            superResponse = super.shouldInterceptRequest(view, url);
        }

        return superResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logs.e(logTag, "shouldOverrideUrlLoading-->" + url);
        // Loads every URL in this same view; returning true tells the WebView the client has
        // handled the navigation.
        view.loadUrl(url);
        return true;
    }

}
