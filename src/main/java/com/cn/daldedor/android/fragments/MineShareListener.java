/*
 * ShareSDK callback for a share started from the Mine screen. Completion and errors each show a
 * fixed toast through ToastUtils and are logged, while a cancel is only logged. The platform, the
 * action code and the result map are never read.
 */
package com.cn.daldedor.android.fragments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

import java.util.HashMap;

/**
 * Displays a share status toast notification.
 */
class MineShareListener implements PlatformActionListener {
    final MineFragment fragment;

    MineShareListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Logs.e("onCancel", "----");
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> result) {
        ToastUtils.getInstance(fragment.activity).show("分享完成");
        Logs.e("onComplete", "----");
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        ToastUtils.getInstance(fragment.activity).show("分享失败");
        Logs.e("onError", error.getMessage() + "--" + error.toString());
    }
}
