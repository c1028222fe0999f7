/*
 * Shows each JavaScript alert() from the page as a native dialog built on the controller's
 * context; its only button confirms the alert through JsConfirmListener.
 */
package com.cn.daldedor.android.webview;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JsAlertChromeClient extends WebChromeClient
{
  final WebViewController owner;

  JsAlertChromeClient(WebViewController owner)
  {
    this.owner = owner;
  }

  public boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context).setTitle("提示：").setMessage(message).setPositiveButton("确定", new JsConfirmListener(this, result));

    // Not cancelable, so back or outside taps cannot close it without confirming the JsResult the
    // page's script is waiting on.
    builder.setCancelable(false);
    builder.create();
    builder.show();
    return true;
  }
}
