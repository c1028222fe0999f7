/*
 * Eager singleton that shows one toast at a time; it cancels the previous toast before each new
 * one, so messages replace each other instead of queueing.
 */
package com.cn.daldedor.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	private Toast toast;

	private static ToastUtils instance = new ToastUtils();
	private static Context context;
	private static int duration = 1000;

	/**
	 * 单例
	 */
	public static ToastUtils getInstance(Context context) {
		// Each call replaces the shared context, and show casts it to Activity, so it must be one.
		ToastUtils.context = context;
		return instance;
	}

	/**
	 * 取消
	 */
	public void cancel() {
		if (toast != null) {
			toast.cancel();
		}
	}

	/**
	 * 显示吐司
	 * 
	 * @param msg
	 *            字符
	 */
	public void show(String msg) {
		if (!((Activity) context).isFinishing()) {
			if (toast == null) {
				toast = Toast.makeText(context, msg, duration);

			} else {
				toast.cancel();

				toast = Toast.makeText(context, msg, duration);

			}
			toast.show();
		}

	}

}
