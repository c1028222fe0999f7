/*
 * Starts an app version check and reports progress through the caller's handler. Message 0 is sent
 * first; message 1 is sent once the check ends, either here or later in VersionResponseHandler.
 * With a usable network, it posts to the check-version URL with the current app version appended,
 * and the response handler decides whether to prompt for an update.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.VersionVo;
import com.brinevik.logs.Logs;

public class UpdateChecker {
    /**
     * Set only when the singleton is first created; checkUpdate uses its own context argument
     * instead.
     */
    static Context context;
    private static UpdateChecker instance;
    Handler handler;

    public static UpdateChecker getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new UpdateChecker();
            UpdateChecker.context = context;
        }
        return instance;
    }

    private UpdateChecker()
    {
    }

    public void checkUpdate(Context context, Handler handler)
    {
        // Stored so VersionResponseHandler can reach it through its owner; a later call replaces
        // it.
        this.handler = handler;
        Logs.d("update---webfragment", "update");
        this.handler.sendEmptyMessage(0);
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        boolean updating = AppConfig.isUpdating;
        String cityId = AppConfig.versionState;
        String appVersion = AppConfig.appVersion;
        // With no active network, this marks the user not logged in, sends 1 and shows a toast. An
        // unavailable network sends 1 only.
        if(networkinfo == null)
        {
            AppConfig.isLoggedIn = false;
            handler.sendEmptyMessage(1);
            ToastUtils.getInstance(context).show("\u65E0\u6CD5\u8BF7\u6C42\u670D\u52A1\u5668\uFF0C\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5");
        } else
        if(networkinfo.isAvailable())
        {
            try
            {
                Logs.d("\u8BF7\u6C42\u5730\u5740", (new StringBuilder(String.valueOf(UrlConfig.buildUrl("MZM_URL_CHECKVERSION")))).append(appVersion).toString());
                // The version is appended straight to buildUrl's result with no separator, and the
                // params are null, so nothing else is sent.
                HttpClientManager.getClient(context).post((new StringBuilder(String.valueOf(UrlConfig.buildUrl("MZM_URL_CHECKVERSION")))).append(appVersion).toString(), context, null, new VersionResponseHandler(this, VersionVo.class, handler, context));
            }
            catch(Exception exception)
            {
                Logs.d("TAG", (new StringBuilder("\u94FE\u63A5\u7F51\u7EDC\u5F02\u5E38")).append(exception.toString()).toString());
                // A failure to send is handled like having no network: the logged-in flag is
                // cleared, message 1 is sent and a toast is shown.
                AppConfig.isLoggedIn = false;
                handler.sendEmptyMessage(1);
                ToastUtils.getInstance(context).show("\u94FE\u63A5\u7F51\u7EDC\u5F02\u5E38");
            }
        } else
        {
            handler.sendEmptyMessage(1);
        }
    }


}
