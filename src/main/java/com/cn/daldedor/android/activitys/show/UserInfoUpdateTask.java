/*
 * UI-thread task that copies the first UserDetailInfoVo of a detail response into the Userinfo
 * singleton and into two text fields of ShowUserInfoActivity. Later entries in the list are
 * ignored.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.userinfo.UserDetailInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;

import java.util.ArrayList;

class UserInfoUpdateTask implements Runnable {

	final UserDetailHandler owner;
	
	/**
	 * The list must be non-empty and hold UserDetailInfoVo entries; UserDetailHandler returns
	 * early on null or empty lists.
	 */
	private final ArrayList dataList;
	
	UserInfoUpdateTask(UserDetailHandler handler, ArrayList list) {
		this.owner = handler;
		this.dataList = list;
	}
	
	@Override
	public void run() {
		Userinfo.getInstence().setNickname(((UserDetailInfoVo) dataList.get(0)).getNickname());
		Userinfo.getInstence().setBrithday(((UserDetailInfoVo) dataList.get(0)).getMembirthday());
		// passwordText shows the membirthday value, the same value stored as the birthday.
		owner.activity.passwordText.setText(((UserDetailInfoVo) dataList.get(0)).getMembirthday());
		// The nickname field reads back from Userinfo, so the setNickname call above must come
		// first.
		owner.activity.nicknameText.setText(Userinfo.getInstence().getNickname());
		Userinfo.getInstence().setPhoneNo(((UserDetailInfoVo) dataList.get(0)).getMemberphone());
		Userinfo.getInstence().setAddress(((UserDetailInfoVo) dataList.get(0)).getAddress());
		Userinfo.getInstence().setQrcode(((UserDetailInfoVo) dataList.get(0)).getMemqrcode());
	}
	

}
