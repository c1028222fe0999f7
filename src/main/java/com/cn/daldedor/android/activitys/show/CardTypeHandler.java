/*
 * Handles the bank-list response for the add-account screen. Failures, session timeouts and list
 * results first post message 1 to hide the wait dialog. A list result becomes the activity's
 * bankTypes and the bank list is shown, while a failure toasts the server's error message.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.CardTypeVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CardTypeHandler extends MyAPPResponseHandler {

	final AddNewCountActivity activity;
	
	/**
	 * cls is handed to the MyAPPResponseHandler constructor.
	 */
	CardTypeHandler(AddNewCountActivity act, Class<?> cls) {
		super(cls);
		this.activity = act;
	}

	public void onResult(CardTypeVo t) {
		
	}

	@Override
	public void onFailure(String errorcode, String errormessage) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errormessage);
	}

	@Override
	public void onSessionTimeOut(String message) {
		// A session timeout only hides the dialog and shows no message.
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onSuccess(String errmsg) {
		
	}

	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		// The received list replaces any earlier bankTypes before the bank list is shown.
		activity.bankTypes = ts;
		activity.showBankList(true);
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a CardTypeVo throws ClassCastException here, and onResult does
		// nothing with one that is.
		onResult((CardTypeVo) t);
	}

}
