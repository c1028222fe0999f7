package com.brinevik.http;

/**
 * 文本响应处理, 即 loopj android-async-http 的 TextHttpResponseHandler
 */
public abstract class TextHttpResponseHandler extends com.loopj.android.http.TextHttpResponseHandler
		implements ResponseHandlerInterface {

	public TextHttpResponseHandler() {
		super();
	}

	public TextHttpResponseHandler(String encoding) {
		super(encoding);
	}
}
