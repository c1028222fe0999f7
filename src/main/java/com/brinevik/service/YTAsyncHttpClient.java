/*
 * Wraps one AsyncHttpClient that the constructor configures with connect and response timeouts and
 * a retry count, using the library's default retry pause. Every post, get and cancel goes to that
 * instance, so they share its SSL factory and its record of pending requests. String posts pass
 * through the optional EncryptDelegate before being sent as a UTF-8 body.
 */
package com.brinevik.service;

import android.content.Context;

import com.brinevik.http.AsyncHttpClient;
import com.brinevik.http.ResponseHandlerInterface;

import java.util.List;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

/**
 * 异步请求客户端: 一个共享的 AsyncHttpClient (同一 cookie 存储), 回调在创建处理器的线程的 Looper 上执行
 */
public class YTAsyncHttpClient {

	private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	/**
	 * Null until setEncryptDelegate is called; it is read on every string post, so setting it
	 * affects only later posts.
	 */
	private EncryptDelegate encryptDelegate;

	public YTAsyncHttpClient(int connectTimeout, int responseTimeout, int maxRetries) {
		asyncHttpClient.setConnectTimeout(connectTimeout);
		asyncHttpClient.setResponseTimeout(responseTimeout);
		asyncHttpClient.setMaxRetriesAndTimeout(maxRetries, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return asyncHttpClient;
	}

	/**
	 * Makes the same call as the (context, url, ...) overload; only the parameter order differs.
	 */
	public void post(String url, Context context, YTRequestParams params, ResponseHandlerInterface handler) {
		asyncHttpClient.post(context, url, params, handler);
	}

	public void post(Context context, String url, YTRequestParams params, ResponseHandlerInterface handler) {
		asyncHttpClient.post(context, url, params, handler);
	}

	/**
	 * 提交报文字符串, 设置了加密代理时先加密
	 */
	public void post(Context context, String url, String message, String contentType, ResponseHandlerInterface handler) {
		if (encryptDelegate != null) {
			message = encryptDelegate.getEncryptString(message);
		}
		// The body is UTF-8 text, and contentType is passed separately as the request's content
		// type.
		asyncHttpClient.post(context, url, new StringEntity(message, HTTP.UTF_8), contentType, handler);
	}

	public void get(String url, YTRequestParams params, ResponseHandlerInterface handler) {
		asyncHttpClient.get(url, params, handler);
	}

	/**
	 * 同步取消: loopj 在主线程上另起线程取消, 会连同随后提交的请求一起取消, 故在此等它结束
	 */
	public void cancelRequests(final Context context) {
		Thread cancel = new Thread(new Runnable() {
			public void run() {
				asyncHttpClient.cancelRequests(context, true);
			}
		});
		cancel.start();
		try {
			// join blocks the caller until cancellation returns; if the caller is interrupted, the
			// interrupt flag is restored and the method returns without waiting.
			cancel.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public List<Cookie> getCookieList() {
		// The cast requires the underlying client to be a DefaultHttpClient.
		return ((DefaultHttpClient) asyncHttpClient.getHttpClient()).getCookieStore().getCookies();
	}

	public void setSSLSocketFactory(SSLSocketFactory factory) {
		asyncHttpClient.setSSLSocketFactory(factory);
	}

	public void setEncryptDelegate(EncryptDelegate delegate) {
		encryptDelegate = delegate;
	}

	/**
	 * 请求报文加密代理
	 */
	public interface EncryptDelegate {
		public String getEncryptString(String plain);
	}
}
