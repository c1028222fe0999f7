/*
 * Runnable that the bridge posts to show its wait dialog on the UI handler's thread. It does
 * nothing if a dialog is already showing. Otherwise it builds a new dialog, applies the caller's
 * text when that text is non-null and non-empty (or else keeps the default loading text), shows
 * the dialog and counts the show. Exceptions are logged rather than thrown.
 */
package com.cn.daldedor.android.plugin;

import com.brinevik.logs.Logs;

class ShowWaitTask
  implements Runnable
{
  private final String text;
  final MessageJsBridge plugin;

  ShowWaitTask(MessageJsBridge paramPlugin, String paramString)
  {
    this.plugin = paramPlugin;
    this.text = paramString;
  }

  public void run()
  {
    try
    {
      if (this.plugin.waitDialog.isShowing())
      {
        Logs.d("waitdialog  is exist", "--------");
        return;
      }
      // the dialog is recreated first so that the custom text is not lost
      this.plugin.resetWaitDialog();
      if ((this.text != null) && (!"".equals(this.text)))
        this.plugin.waitDialog.setLoadingText(this.text);
      this.plugin.waitDialog.show();
      // Skipped when the dialog was already showing or when show threw.
      this.plugin.showCount += 1;
      return;
    }
    catch (Exception localException)
    {
      Logs.e(this.plugin.tag, "showWaitPanel is error:" + localException.toString());
    }
  }
}
