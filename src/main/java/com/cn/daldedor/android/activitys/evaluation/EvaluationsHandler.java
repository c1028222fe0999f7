/*
 * Main-thread message router for EvaluationsActivity. Messages 0 and 1 show and hide the wait
 * dialog, 6 with an Integer position opens the delete dialog, 9 with an assessment id starts the
 * delete request, 10 loads the next tab 1 page, and 4 and 5 only log their object.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

class EvaluationsHandler extends Handler {

	final EvaluationsActivity activity;

	EvaluationsHandler(EvaluationsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Logs.e("handleMessage", msg.what + "");
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing())
				activity.waitDialog.show();
			break;
		case 1:
			if (activity.waitDialog.isShowing())
				activity.waitDialog.dismiss();
			break;
		case 4:
			if (msg.obj != null) {
				Logs.e("position", msg.obj + "");
			}
			break;
		case 5:
			if (msg.obj != null) {
				Logs.e("position", msg.obj + "");
			}
			break;
		case 6:
			// 弹出对话框询问是否删除
			if (msg.obj != null) {
				Logs.e("position", msg.obj + "");
				// msg.obj must be an Integer here; any other type makes the cast throw.
				int position = (Integer) msg.obj;
				activity.showDeleteDialog(position);
			}
			break;
		case 9:
			// 确认删除后进入删除方法
			if (msg.obj != null) {
				String assementId = msg.obj.toString();
				activity.deleteEvaluation(assementId);
			}
			break;
		case 10:
			activity.loadData(1);
			break;
		default:
			break;
		}
	}

}
