/*
 * Wraps one shared YTAsyncHttpClient behind static methods, so every GET, POST, cancellation,
 * cookie read, encryption hook and SSL setting goes to the same instance. The client is built once
 * at class load, and the user-agent header is added straight after. Any setting changed here, such
 * as the socket factory or the encrypt delegate, applies to every later request made through this
 * class.
 */
package com.brinevik.service;

import android.content.Context;

import com.brinevik.http.AsyncHttpClient;
import com.brinevik.http.ResponseHandlerInterface;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class APPRestClient{
	private static final String LOG_TAG = "APPRestClient";

	/**
	 * Built once, with fixed arguments, while the class loads; every static method below delegates
	 * to this object.
	 */
	private static YTAsyncHttpClient client = new YTAsyncHttpClient(
			20 * 1000, 30 * 1000, 3);
	
	static {
		// Static initializers run in textual order, so this block runs after client is assigned;
		// placed above the field, it would find client still null.
		getAsyncHttpClient().addHeader("user-agent", "android");
	}
	
	public static void cancelRequests(Context paramContext) {
		client.cancelRequests(paramContext);
	}
	
	public static void get(String paramString,
			YTRequestParams paramRequestParams,
			ResponseHandlerInterface paramResponseHandlerInterface) {
		client.get(paramString, paramRequestParams, paramResponseHandlerInterface);
	}
	
	public static AsyncHttpClient getAsyncHttpClient() {
		return client.getAsyncHttpClient();
	}
	
	public static List<Cookie> getCookieList() {
		return client.getCookieList();
	}
	
	public static void post(Context paramContext, String paramString1,
			YTRequestParams paramRequestParams,
			ResponseHandlerInterface paramResponseHandlerInterface) {
		client.post(paramContext, paramString1, paramRequestParams,
				paramResponseHandlerInterface);
	}
	
	/**
	 * The String-body overloads pass the message through unchanged, with null as the fourth
	 * argument. This form forwards the caller's Context, while the two-argument form below passes
	 * null in its place.
	 */
	public static void post(Context paramContext, String paramString,
			String paramMessage,
			ResponseHandlerInterface ResponseHandlerInterface) {
		client.post(paramContext, paramString, paramMessage, null, ResponseHandlerInterface);
	}
	
	public static void post(String paramString1, Context paramContext,
			YTRequestParams paramRequestParams,
			ResponseHandlerInterface paramResponseHandlerInterface) {
		client.post(paramString1, paramContext, paramRequestParams, paramResponseHandlerInterface);
	}
	
	public static void post(String paramString, String paramMessage,
			ResponseHandlerInterface ResponseHandlerInterface) {
		client.post(null, paramString, paramMessage, null, ResponseHandlerInterface);
	}
	
	public static void setEncryptDelegate(YTAsyncHttpClient.EncryptDelegate paramEncryptDelegate) {
		client.setEncryptDelegate(paramEncryptDelegate);
	}
	
	public static void setTrustAllCertificate() {
		client.setSSLSocketFactory(YTSSLSocketFactory.getTrustAllSSLFactory());
	}
	
	public static void setTrustCertificateList(Context paramContext,
			List<String> paramList) {
		client.setSSLSocketFactory(YTSSLSocketFactory.getTrustListSSLFactory(
				paramContext, paramList));
	}
	
	public static void setTrustSingleCertificate(Context paramContext,
			String paramString) {
		client.setSSLSocketFactory(YTSSLSocketFactory.getTrustSingleSSLFactory(
				paramContext, paramString));
	}
}
