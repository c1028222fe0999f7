/*
 * Handler for the bridge's wait dialog: code 0 shows it only when it is hidden, code 1 dismisses
 * it only when it is showing, and any other code is ignored. It runs on the looper of the thread
 * that created the bridge.
 */
package com.cn.daldedor.android.plugin;

import android.os.Handler;
import android.os.Message;

class WaitDialogHandler extends Handler
{
  final MessageJsBridge plugin;

  WaitDialogHandler(MessageJsBridge paramPlugin)
  {
    this.plugin = paramPlugin;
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
