/*
 * Positive-button handler for the session timeout dialog: it reopens the dialog gate, clears
 * stored user data and starts LoginActivity for a result. It works only through
 * SessionTimeOutDialog's static fields, so the launching activity is the one recorded by
 * getInstance, which may not be the one that showed the dialog.
 */
package com.cn.daldedor.utils;

import android.content.DialogInterface;
import android.content.Intent;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.userinfo.Userinfo;

class SessionTimeOutClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final SessionTimeOutDialog instance;

    SessionTimeOutClickListener(SessionTimeOutDialog sessiontimeoutdialog)
    {
    	instance = sessiontimeoutdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        SessionTimeOutDialog.isShowing = false;
        Userinfo.getInstence().clearAll();
        SessionTimeOutDialog.intent = new Intent();
        SessionTimeOutDialog.intent.setClass(SessionTimeOutDialog.activity, LoginActivity.class);
        SessionTimeOutDialog.intent.putExtra("fromPage", "sessionTimeOut");
        SessionTimeOutDialog.activity.startActivityForResult(SessionTimeOutDialog.intent, AppConfig.requestCodePay);
    }
}
