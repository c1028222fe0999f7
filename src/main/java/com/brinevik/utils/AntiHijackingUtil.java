/*
 * Checks whether the foreground task's top activity belongs to this app or to a whitelisted
 * package. All callers share two pieces of static state: an enable flag set by setEnable, and a
 * mutable package list that configSafePackages extends. When the flag is off, checkActivity logs
 * and returns true without querying the system.
 */
package com.brinevik.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Activity 劫持检测工具类
 * 需要添加权限 <uses-permission android:name="android.permission.GET_TASKS" />
 */
public class AntiHijackingUtil {

    public static final String TAG = "AntiHijackingUtil";

    /**
     * Defaults to true. While false, checkActivity always reports true.
     */
    private static boolean isCanListen = true;

    /**
     * A top activity from any of these packages counts as not hijacked.
     */
    private static List<String> safePackages = new ArrayList<String>() {{
        // 二维码扫描
        add("com.brinevik.common.zxing");
        // 拍照
        add("com.sec.android.app.camera");
        // 选择联系人
        add("com.android.contacts");
        add("com.android.phone");
        //文件管理器
        add("com.android.documentsui");
    }};

    /**
     * 设置 是否启用监听
     *
     * @param isEnable 是否启用
     */
    public static void setEnable(boolean isEnable) {
        isCanListen = isEnable;
    }

    /**
     * 检测是否发生界面跳转
     */
    public static boolean checkActivity(Context context) {
        boolean isEnable = true;
        if (isCanListen) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task, the most recent. get(0) assumes the list is non-empty.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            ComponentName cn = runningTaskInfos.get(0).topActivity;
            String runningActivityPackageName = cn.getPackageName();
            Logs.d(TAG, "[runningActivityPackageName]" + runningActivityPackageName);
            Logs.d(TAG, "[contextPackageName]" + context.getPackageName());
            // 检测当前跳出到应用外
            isEnable = runningActivityPackageName.equals(context.getPackageName());
            // The loop does not break. Any match forces true; with no match, the result from the
            // comparison above stands.
            for (String pkg : safePackages) {
                if (pkg.equals(runningActivityPackageName)) {
                    // 安全包名内，不劫持
                    isEnable = true;
                }
            }
        } else {
            Logs.e("已进入暂停模式", "checkActivity----");
        }
        return isEnable;
    }

    /**
     * Appends to the shared static list, so it affects every later check. Duplicates are kept and
     * nothing is ever removed.
     */
    public static void configSafePackages(List<String> packages) {
        safePackages.addAll(packages);
    }
}
