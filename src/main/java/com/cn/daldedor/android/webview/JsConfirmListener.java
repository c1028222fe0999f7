/*
 * Completes a pending JavaScript alert: a click on the dialog button confirms the stored JsResult,
 * which lets the page's script continue.
 */
package com.cn.daldedor.android.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmListener
  implements DialogInterface.OnClickListener
{
  final JsAlertChromeClient owner;
  private final JsResult result;

  JsConfirmListener(JsAlertChromeClient owner, JsResult result)
  {
    this.owner = owner;
    this.result = result;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.result.confirm();
  }
}
