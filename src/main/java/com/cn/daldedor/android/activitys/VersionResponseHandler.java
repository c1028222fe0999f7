/*
 * Applies the server's version-check reply to AppConfig and the splash launch intent. An empty
 * list means the app is current: update state is cleared and a status "0" intent is set, but no
 * message is sent. A non-empty list is read from its first VersionVo, and states "0", "1" and "2"
 * set the update flags, URL and an intent carrying that state. Login is then marked and
 * activity.message, with code 0, is sent after 200 ms. A failure marks the user logged out and
 * first launch, sets a status "1" intent and sends the message too.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.util.Log;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.VersionVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

// 版本号检测结果回调
class VersionResponseHandler extends MyAPPResponseHandler {

	final VersionCheckHandler owner;

	VersionResponseHandler(VersionCheckHandler self, @SuppressWarnings("rawtypes") Class clazz) {
		super(clazz);
		this.owner = self;
	}

	@Override
	public void onSuccess(Object response) {
		handleVersion((VersionVo) response);
	}

	@Override
	public void onSuccess(String response) {
	}

	public void handleVersion(VersionVo versionVo) {

	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(ArrayList succArray) {
		// This branch does not send activity.message, so the splash is not moved on from here.
		if (succArray.size() == 0) { // 最新版本
			Logs.d("版本情况", "最新");
			AppConfig.isUpdating = false;
			AppConfig.updateUrl = "";
			AppConfig.versionState = "0";
			owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
			owner.activity.launchIntent.putExtra("status", "0");
		} else {
			Log.d("返回报文有结果", "----");
			owner.activity.firstLaunch = true;
			// The code is set before any branch, so the delayed send at the end always carries 0
			// in this path.
			owner.activity.message.what = 0;
			if (succArray != null && !"".equals(succArray)) {
				// Only the first element is read; any further entries are ignored.
				String state = ((VersionVo) succArray.get(0)).getState();
				String content = ((VersionVo) succArray.get(0)).getContent();
				String url = ((VersionVo) succArray.get(0)).getUrl();
				String version = ((VersionVo) succArray.get(0)).getVersion();
				// versionContent is stored for every state, including unrecognised ones.
				AppConfig.versionContent = content;

				// Example: state "1" sets isUpdating true, stores the reply URL and builds an
				// intent with extra status "1". An unrecognised state such as "3" leaves
				// launchIntent unchanged, while isUpdating is still set by the next check.
				if ("0".equals(state)) { // 无更新
					Logs.d("版本情况0", content);
					AppConfig.isUpdating = false;
					AppConfig.updateUrl = url;
					AppConfig.versionState = state;
					owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
					owner.activity.launchIntent.putExtra("status", state);
				} else if ("1".equals(state)) { // 选择更新
					Logs.d("版本情况1", content);
					AppConfig.isUpdating = true;
					AppConfig.updateUrl = url;
					AppConfig.versionState = state;// 状态
					owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
					owner.activity.launchIntent.putExtra("status", state);
				} else if ("2".equals(state)) { // 强制更新
					Logs.d("版本情况2", content);
					AppConfig.isUpdating = true;
					AppConfig.updateUrl = url;
					AppConfig.versionState = state;
					owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
					owner.activity.launchIntent.putExtra("status", state);
				}
				// isUpdating ends up true for every non-empty reply, except state "0".
				if (!"0".equals(state)) AppConfig.isUpdating = true;
			} else {
				AppConfig.isLoggedIn = false;
				owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
				owner.activity.launchIntent.putExtra("status", "1");
			}

			// isLoggedIn is set true for every non-empty reply, after the state branches.
			AppConfig.isLoggedIn = true;
			Logs.e("成功了要关闭了", "----");

			// The splash handler gets the message 200 ms later.
			owner.activity.splashHandler.sendMessageDelayed(owner.activity.message, 200);
		}

	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		// firstLaunch and isFirstLaunch are set true so the next steps treat this as a first
		// launch.
		owner.activity.firstLaunch = true;
		AppConfig.isLoggedIn = false;
		AppConfig.isFirstLaunch = true;
		owner.activity.launchIntent = new Intent(owner.activity, MainFragmentActivity.class);
		owner.activity.launchIntent.putExtra("status", "1");
		Logs.e("失败了要关闭了", "----");
		// The message is sent with whatever code it already holds, since this method does not set
		// it.
		owner.activity.splashHandler.sendMessageDelayed(owner.activity.message, 200);
	}

	@Override
	public void onSessionTimeOut(String errorMessage) {

	}
}
