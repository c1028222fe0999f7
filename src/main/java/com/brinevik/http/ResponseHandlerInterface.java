package com.brinevik.http;

/**
 * 响应处理接口, 即 loopj android-async-http 的 ResponseHandlerInterface
 */
public interface ResponseHandlerInterface extends com.loopj.android.http.ResponseHandlerInterface {
}
