/*
 * Holds one dividend line of the wallet as strings: amount, month and card type.
 */
package com.cn.daldedor.android.entity.wallets;

import com.brinevik.entity.BaseVo;

/**
*我的钱包-分红项目实体
*/
public class FHVo extends BaseVo{

	private String dividemoney;//项目分红金额
	private String ymonth;//获取日期的月份
	private String dividetype;//分红卡类型

	public void setDividemoney(String dividemoney) {
		this.dividemoney = dividemoney;
	}
	
	public void setDividetype(String dividetype) {
		this.dividetype = dividetype;
	}
	
	/**
	 * The setter for ymonth is spelled setYmoth while its getter is getYmonth, so callers must use
	 * these exact names.
	 */
	public void setYmoth(String ymonth) {
		this.ymonth = ymonth;
	}
	
	public String getDividemoney() {
		return dividemoney;
	}
	
	public String getDividetype() {
		return dividetype;
	}
	
	public String getYmonth() {
		return ymonth;
	}
}
