/*
 * Runs MainFragmentActivity's messages on the main thread. It runs script in the web fragment,
 * shows and hides the wait dialog, shows toasts and refreshes fragments. It also reports image
 * upload results and, on 888, empties the stored token.
 */
package com.cn.daldedor.android.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

class MainFragmentHandler extends Handler {
	
	/**
	 * 主activity
	 */
	final MainFragmentActivity activity;
	
	MainFragmentHandler(MainFragmentActivity mainFragmentActivity) {
		this.activity = mainFragmentActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Logs.e("此次的handler中的 msg", ""+msg.what);
		switch (msg.what) {
		case 0:
			// obj holds the script text for executeJs and must not be null.
			activity.webFragment.executeJs(msg.obj.toString());
			break;
		case 1:
			if(activity.waitDialog.isShowing())
				activity.waitDialog.dismiss();
			if(msg.obj != null)
				Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Logs.d("menu msg 2", "---");
			if(!activity.waitDialog.isShowing()) {
				activity.showWaitDialog();
				activity.waitDialog.show();
			}
			break;
		case 3:
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		case 4://更新选项
			activity.refreshFragment();
			break;
		case 8:
			Logs.d("load pic", "--ready start--");
			ToastUtils.getInstance(activity.activity).show("您选择的图片过大");
			break;
		case 13://上传完成后
			// The upload result arrives in the message's Bundle, not obj. Status "-1" toasts
			// success; any other value toasts failure with the server message appended. Either way
			// the mine fragment refreshes and the wait dialog closes.
			Bundle info = msg.getData();
			String status2 = info.getString("status");
			String message = info.getString("message");
			Logs.e("上传成功--返回数据", status2);
			if("-1".equals(status2)){
				ToastUtils.getInstance(activity.activity).show("上传成功！");
			}else {
				ToastUtils.getInstance(activity.activity).show("上传失败！"+message);
			}
			activity.mineFragment.refreshData();
			activity.mineFragment.onUploadFinished();
			activity.waitDialog.dismiss();
			break;
		case 14:
			activity.waitDialog.setMessage("上传出错！");
			activity.waitDialog.dismiss();
			Toast.makeText(activity, "上传出错！", Toast.LENGTH_SHORT).show();
			break;
		case 888:
			// Empties both the in-memory token and the saved copy; commit writes the preference
			// synchronously.
			AppConfig.tokenId = "";
            activity.preferencesEditor.putString(AppConfig.userTokenKey, "");
            activity.preferencesEditor.commit();
			break;
		default:
			break;
		}
	}
}
