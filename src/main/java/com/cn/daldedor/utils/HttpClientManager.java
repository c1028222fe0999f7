/*
 * Builds one shared async HTTP client on first request and gives it a fixed user-agent header.
 * Before building it, the code inspects the active network once. On a mobile connection that
 * reports a default proxy host or port, it records wap mode, the host and the port in public
 * static fields. Later calls return the same client without checking the network again.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.brinevik.logs.Logs;
import com.brinevik.service.YTAsyncHttpClient;

public class HttpClientManager {

	public static YTAsyncHttpClient client = null;

	static String logTag = "HttpTools";
	public static boolean isWapNetwork = false;
	public static String protocol = "https";
	public static String proxyHost = "";
	public static int proxyPort = 0;

	public static YTAsyncHttpClient getClient(Context context) {
		if (client == null) {
			checkProxy(context);
			client = new YTAsyncHttpClient(15000, 20000, 3);
			client.getAsyncHttpClient().addHeader("user-agent", "android");
		}
		return client;
	}

	private static void checkProxy(Context context) {
		// 初始化工作
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netWrokInfo = connectivity.getActiveNetworkInfo();
		// With no active network, wap mode is cleared and the proxy fields keep their earlier
		// values.
		if (netWrokInfo == null) {
			isWapNetwork = false;
			Logs.i(logTag, "=====================>netWrokInfo == null");
		} else if (netWrokInfo.isAvailable()) {
			Logs.i(logTag, "=====================>netWrokInfo ！= null");
			if (netWrokInfo.getTypeName() != null
					&& netWrokInfo.getTypeName().toLowerCase()
							.equals("mobile")) {
				Logs.i(logTag, "=====================>mobile");
				String Host = Proxy.getDefaultHost();
				int port = Proxy.getDefaultPort();
				Logs.d(logTag, "Host=" + Host + ";port=" + port);
				// Either value is enough: a null host with port 8080 still counts as a proxy,
				// while a null host with port -1 does not.
				if (Host != null || port != -1) {
					Logs.i(logTag, "=====================>是wap网络");
					isWapNetwork = true;
					proxyHost = Host;
					proxyPort = port;
				}
			}
		}
	}
}
