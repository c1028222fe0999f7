/*
 * Top bar holder whose action string starts as "backHome()" and can be replaced through setAction;
 * title stays empty because nothing in this class assigns it.
 */
package com.cn.daldedor.android.widget;

import android.content.Context;
import android.view.View;

public class BackHomeBar extends WidgetViewHolder
{
  private String title = "";
  private String subtitle = "";
  private String action = "";

  public BackHomeBar(Context context, View view)
  {
    super(context, view);
    this.action = "backHome()";
  }

  public String getTitle() {
    return this.title;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getAction() {
    return this.action;
  }
}
