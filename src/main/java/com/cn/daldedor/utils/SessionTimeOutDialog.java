/*
 * Shows one non-cancelable session timeout alert at a time. getInstance records an activity and
 * rebuilds the singleton when none is recorded or the recorded one is finishing. show builds the
 * dialog on its own activity argument. The static isShowing flag blocks further dialogs until
 * SessionTimeOutClickListener resets it from the positive button.
 */
package com.cn.daldedor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.brinevik.logs.Logs;

public class SessionTimeOutDialog {
    static boolean isShowing = false;
    private static SessionTimeOutDialog instance;
    static Activity activity;
    private static android.app.AlertDialog.Builder builder;
    static Intent intent;

    public static SessionTimeOutDialog getInstance(Activity activity)
    {
    	// A live recorded activity is kept, so a different activity passed here is ignored.
    	if (instance==null || SessionTimeOutDialog.activity == null || SessionTimeOutDialog.activity.isFinishing() )
    		instance = new SessionTimeOutDialog(activity);
        return instance;
    }

    private SessionTimeOutDialog(Activity activity)
    {

        SessionTimeOutDialog.activity = activity;
    }

    public void show(String sessionTimeOut, Activity activity)
    {
        if(!isShowing)
        {
            isShowing = true;
            builder = new android.app.AlertDialog.Builder(activity);
            Logs.d("---", (new StringBuilder()).append("sessionTimeOut--").append(sessionTimeOut).toString());
            try
            {
                builder.setMessage(sessionTimeOut);
                builder.setTitle("系统提示");
                builder.setPositiveButton("\u786E\u5B9A", new SessionTimeOutClickListener(this));
                builder.setNegativeButton(null, null);
                builder.setCancelable(false);
                builder.show();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
}
