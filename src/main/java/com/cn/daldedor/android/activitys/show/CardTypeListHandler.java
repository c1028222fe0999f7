/*
 * Handles the card-type list response for the add-account screen. A list result first posts
 * message 1 to hide the wait dialog, then is stored as cardTypes, and fillCardTypeList builds the
 * list from it. A failure also hides the dialog and toasts the server message.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.CardTypeVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CardTypeListHandler extends MyAPPResponseHandler {

	final AddNewCountActivity activity;
	
	CardTypeListHandler(AddNewCountActivity act, Class<?> cls) {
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
	}

	@Override
	public void onSuccess(String errmsg) {
	}

	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		activity.cardTypes = ts;
		activity.fillCardTypeList();
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a CardTypeVo throws ClassCastException, and onResult ignores one
		// that is.
		onResult((CardTypeVo) t);
	}

}
