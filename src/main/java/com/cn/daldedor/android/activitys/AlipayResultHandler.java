/*
 * Handles, on the handler's thread, the messages posted by the two PayTask runnables. In message
 * 4, PayResult parses the raw result and its status picks the outcome. 9000 toasts success, sets
 * result code 2 with the launching intent and calls finish. 8000 only says confirmation is
 * pending, and 6001 does nothing. Any other status toasts the memo text. Message 5 toasts the
 * account-check boolean.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.daldedor.android.entity.PayResult;
import com.brinevik.logs.Logs;

/**
 * 接收处理alipay返回数据，更新ui
 * */
class AlipayResultHandler extends Handler {
	final ApplyCardActivity activity;
	AlipayResultHandler(ApplyCardActivity applyCardActivity) {
		activity = applyCardActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4://流程结果
			PayResult payResult = new PayResult((String) msg.obj);
			Logs.e("alipay result",(String)msg.obj);
			String resultInfo = payResult.getResult();
			// resultStatus holds the memo, which is the text shown in the fallback toast below.
			String resultStatus = payResult.getMemo();
			String status = payResult.getResultStatus();
			if (TextUtils.equals(status, "9000")) {
				Toast.makeText(activity, "支付成功，请耐心等待", Toast.LENGTH_SHORT).show();
				activity.setResult(2,activity.getIntent());
				activity.activity.finish();
			} else if (TextUtils.equals(status, "8000")){
				Toast.makeText(activity,"支付结果确认中", Toast.LENGTH_SHORT).show();
			} else if ("6001".equals(status)){
				//取消alipay 
			}else {
				// 判断resultStatus 为非“9000”则代表可能支付失败
				Toast.makeText(activity, resultStatus, Toast.LENGTH_SHORT).show();
			}
			break;
		case 5:	//是否存在alipay账户
			Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
