/*
 * Holds one spending record as strings that start null: time, amount and shop name.
 */
package com.cn.daldedor.android.entity.wallets;

import com.brinevik.entity.BaseVo;

/**
*我的钱包-我要消费实体类
*/
public class XFVo extends BaseVo{

	private String time;//消费时间
	private String money;//消费金额
	private String storename;//消费商铺名称

	public void setTime(String time) {
		this.time = time;
	}
	
	public void setMoney(String money) {
		this.money = money;
	}
	
	/**
	 * The shop name is stored in the field storename; setShopname and getShopname are its only
	 * accessors.
	 */
	public void setShopname(String shopname) {
		this.storename = shopname;
	}
	
	public String getTime() {
		return time;
	}
	
	public String getMoney() {
		return money;
	}
	
	public String getShopname() {
		return storename;
	}
}
