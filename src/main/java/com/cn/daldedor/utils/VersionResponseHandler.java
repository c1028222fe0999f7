/*
 * Handles the version check response for UpdateChecker. Only the list form acts: it reads the
 * first VersionVo, stores its content and acts by state. State "0" reports no update, "1" offers
 * an optional download dialog, and "2" shows a non-cancelable dialog with only a confirm button.
 * States 1 and 2 also record the update URL and the state in AppConfig. A failure clears the
 * logged-in flag, and any list reply, even an empty one, sets it.
 */
package com.cn.daldedor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.VersionVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class VersionResponseHandler extends MyAPPResponseHandler {

	final UpdateChecker owner;
	private final Handler handler;
	private final Context context;

	VersionResponseHandler(UpdateChecker updatechecker,Class clazz, Handler handler, Context context) {
		super(clazz);
		this.owner = updatechecker;
		this.handler = handler;
		this.context = context;
	}

	/**
	 * Empty here, so an object-form reply has no effect beyond the VersionVo cast in onSuccess.
	 */
	public void onVersionReceived(VersionVo version) {
	}

	@Override
	public void onFailure(String code, String message) {
		Logs.d((new StringBuilder("\u9519\u8BEF")).append(code).toString(), message);
		AppConfig.isLoggedIn = false;
		handler.sendEmptyMessage(1);
		ToastUtils.getInstance(context).show("\u8BF7\u6C42\u670D\u52A1\u5668\u53D1\u751F\u9519\u8BEF");
	}

	@Override
	public void onSessionTimeOut(String s) {
	}

	@Override
	public void onSuccess(Object result) {
		onVersionReceived((VersionVo) result);
	}

	@Override
	public void onSuccess(String s) {
	}

	@Override
	public void onSuccess(ArrayList arraylist) {
		Log.d("\u8FD4\u56DE\u62A5\u6587\u6709\u7ED3\u679C", "----");
		if (arraylist != null && !arraylist.isEmpty()) {
			// Only the first element is read; any further items are ignored.
			String state = ((VersionVo) arraylist.get(0)).getState();
			String content = ((VersionVo) arraylist.get(0)).getContent();
			String url = ((VersionVo) arraylist.get(0)).getUrl();
			AppConfig.versionContent = content;
			if ("0".equals(state)) {
				Logs.d("\u7248\u672C\u60C5\u51B5", content);
				// owner.handler is the handler from the latest checkUpdate call, which is the same
				// as this.handler unless another check started before this reply arrived.
				owner.handler.sendEmptyMessage(1);
				ToastUtils.getInstance(context).show(
						"\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248\u672C\uFF01\u65E0\u9700\u66F4\u65B0");
			} else if ("1".equals(state)) {
				Logs.d("\u7248\u672C\u60C5\u51B5", content);
				AppConfig.isUpdating = true;
				AppConfig.updateUrl = url;
				AppConfig.versionState = state;
				handler.sendEmptyMessage(1);
				// The dialog is built on the context given to this handler, which must be able to show
				// windows.
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
						context);
				builder.setMessage("\u53D1\u73B0\u65B0\u7248\u672C\uFF0C\u4E3A\u4E86\u66F4\u597D\u5730\u4EAB\u53D7\u670D\u52A1\uFF0C\u662F\u5426\u4E0B\u8F7D\u65B0\u7248\u672C?");
				builder.setTitle("\u6E29\u99A8\u63D0\u793A");
				builder.setPositiveButton("\u53BB\u4E0B\u8F7D",
						new DownloadClickListener(this, url, context));
				// With a null listener, this button only dismisses the dialog and leaves the
				// AppConfig values already set.
				builder.setNegativeButton("\u6682\u4E0D\u4E0B\u8F7D", null);
				builder.show();
			} else if ("2".equals(state)) {
				Logs.d("\u7248\u672C\u60C5\u51B5", content);
				AppConfig.isUpdating = true;
				AppConfig.updateUrl = url;
				AppConfig.versionState = state;
				handler.sendEmptyMessage(1);
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
						context);
				builder.setMessage(content);
				builder.setTitle("\u6E29\u99A8\u63D0\u793A");
				// With no cancel path, the dialog closes only through the confirm button, which
				// opens the URL.
				builder.setCancelable(false);
				builder.setPositiveButton("\u786E\u5B9A",
						new UpdateConfirmListener(this, url, context));
				builder.show();
			}
			// Set for any non-empty list except state "0", including unknown states, which send no message.
			if (!"0".equals(state)) AppConfig.isUpdating = true;
		} else {
			// An empty list is handled like state "0", except that versionContent is left
			// unchanged.
			handler.sendEmptyMessage(1);
			ToastUtils.getInstance(context).show(
					"\u5F53\u524D\u5DF2\u7ECF\u662F\u6700\u65B0\u7248\u672C\uFF01\u65E0\u9700\u66F4\u65B0");
		}
		// Reached for empty and non-empty lists alike, whereas onFailure clears the flag.
		AppConfig.isLoggedIn = true;
	}
}
