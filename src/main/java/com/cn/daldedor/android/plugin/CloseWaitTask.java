/*
 * Runnable that the bridge posts to its UI handler so its wait dialog is dismissed on that
 * handler's thread; any exception from dismiss is logged under the bridge's tag instead of
 * propagating.
 */
package com.cn.daldedor.android.plugin;

import com.brinevik.logs.Logs;

class CloseWaitTask
  implements Runnable
{
  final MessageJsBridge plugin;

  CloseWaitTask(MessageJsBridge paramPlugin)
  {
    this.plugin = paramPlugin;
  }

  public void run()
  {
    try
    {
      this.plugin.waitDialog.dismiss();
      return;
    }
    catch (Exception localException)
    {
      Logs.e(this.plugin.tag, "closeWaitPanel:" + localException.toString());
    }
  }
}
