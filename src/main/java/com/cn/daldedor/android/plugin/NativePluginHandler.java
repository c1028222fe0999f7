/*
 * Handler that drives the plugin's wait dialog by message code: 0 shows it only when it is hidden,
 * 1 dismisses it only when it is showing, and any other code is ignored. Because of the isShowing
 * checks, a repeated message has no further effect.
 */
package com.cn.daldedor.android.plugin;

import android.os.Handler;
import android.os.Message;

class NativePluginHandler extends Handler
{
  final NativePlugin plugin;

  NativePluginHandler(NativePlugin paramNativePlugin)
  {
    this.plugin = paramNativePlugin;
  }

  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 0:
      if (!this.plugin.waitDialog.isShowing())
      {
        this.plugin.waitDialog.show();
      }
      return;
    case 1:
      if (this.plugin.waitDialog.isShowing())
      {
        this.plugin.waitDialog.dismiss();
      }
      return;
    }
  }
}
