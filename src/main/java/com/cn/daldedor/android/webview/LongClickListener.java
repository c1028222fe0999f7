/*
 * Consumes every long press on the web view by returning true, so the event counts as handled.
 */
package com.cn.daldedor.android.webview;

import android.view.View;

class LongClickListener
  implements View.OnLongClickListener
{
  final WebViewController owner;

  LongClickListener(WebViewController owner)
  {
    this.owner = owner;
  }

  public boolean onLongClick(View v)
  {
    return true;
  }
}
