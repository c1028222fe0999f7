package com.brinevik.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpRequest;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * 异步 HTTP 客户端, 即 loopj android-async-http 的 AsyncHttpClient.
 * 每个请求用共享上下文的子上下文: httpclient 4.5 把请求的连接存在上下文里, 并发请求共用一个会互相取错连接
 */
public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {

	@Override
	protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
			HttpUriRequest uriRequest, String contentType, com.loopj.android.http.ResponseHandlerInterface responseHandler,
			Context context) {
		return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType,
				responseHandler, context);
	}
}
