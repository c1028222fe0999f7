/*
 * Holds a withdrawal record (amount, request time, arrival time and state), all kept as strings
 * and read through getters.
 */
package com.cn.daldedor.android.entity.wallets;

import com.brinevik.entity.BaseVo;

/**
*我的钱包-提现记录实体
*/
public class TXVo extends BaseVo{

	private String money;//提现金额
	private String time;//申请时间
	private String gtime;//到账时间
	private String state;//状态

	public String getMoney() {
		return money;
	}
	
	public String getTime() {
		return time;
	}
	
	public String getGtime() {
		return gtime;
	}
	
	public String getState() {
		return state;
	}
}
