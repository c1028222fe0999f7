/*
 * Empty interface; the controller only stores an instance through setCallback.
 */
package com.cn.daldedor.android.webview;

public abstract interface WebViewCallback
{
}
