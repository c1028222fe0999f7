/*
 * Holds a user's wallet summary as strings, plus a flag that records whether a result was
 * requested. Nothing is computed here: amounts, percentages and counts are kept exactly as they
 * are set.
 */
package com.cn.daldedor.android.entity.wallets;

import com.brinevik.entity.BaseVo;

/**
*我的钱包实体
*/
public class WalletVo extends BaseVo{

	/**
	 * Each string starts as "" so getters return non-null text until a setter is passed null.
	 */
	private String shouldmoney="";//应取回金额(额定取回金额)
	private String totalintegral="";//拥有的贝币(总贝币数)
	/**
	 * Defaults to "0" instead of "", so a fresh record reads as zero percent taken before any data
	 * is set.
	 */
	private String takenpercent="0";//已经取走的百分比
	private String integers="";//还拥有的贝币（真实的可取金额）
	private String money="";//已经回本的金额
	private String totalbonus="";//总奖金汇总
	private String takenno="";//累计提取本次数
	private String takenok="";//累计提取成功的次数
	/**
	 * The boolean's accessors are isHasResult and setHasResult; it starts false and changes only
	 * through the setter.
	 */
	private boolean isHasResult=false;//表面点击了获取结果

	public String getTotalbonus() {
		return totalbonus;
	}
	public void setTotalbonus(String totalbonus) {
		this.totalbonus = totalbonus;
	}
	public String getShouldmoney() {
		return shouldmoney;
	}
	public void setShouldmoney(String shouldmoney) {
		this.shouldmoney = shouldmoney;
	}
	public String getTotalintegral() {
		return totalintegral;
	}
	public void setTotalintegral(String totalintegral) {
		this.totalintegral = totalintegral;
	}
	public String getTakenpercent() {
		return takenpercent;
	}
	public void setTakenpercent(String takenpercent) {
		this.takenpercent = takenpercent;
	}
	public String getIntegers() {
		return integers;
	}
	public void setIntegers(String integers) {
		this.integers = integers;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getTakenno() {
		return takenno;
	}
	public void setTakenno(String takenno) {
		this.takenno = takenno;
	}
	public String getTakenok() {
		return takenok;
	}
	public void setTakenok(String takenok) {
		this.takenok = takenok;
	}
	public boolean isHasResult() {
		return isHasResult;
	}
	public void setHasResult(boolean isHasResult) {
		this.isHasResult = isHasResult;
	}
	
}
