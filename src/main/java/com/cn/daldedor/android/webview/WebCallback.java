/*
 * Declares no methods; WebViewFragment implements it.
 */
package com.cn.daldedor.android.webview;

public interface WebCallback {

}
