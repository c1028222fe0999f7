/*
 * Holds one shop product: name, description, logo, tip text, price and unit. All are kept as
 * strings, so the price is text rather than a number.
 */
package com.cn.daldedor.android.entity.shops;

import com.brinevik.entity.BaseVo;

/**
 * 商家商品实体
 */
public class ShopGoodsVo extends BaseVo {

	private String productname;
	private String info;
	private String logo;
	private String tipinfo;
	private String price;
	private String unit;

	public String getProductname() {
		return productname;
	}

	public String getInfo() {
		return info;
	}

	public String getLogo() {
		return logo;
	}

	public String getTipinfo() {
		return tipinfo;
	}

	public String getPrice() {
		return price;
	}

	public String getUnit() {
		return unit;
	}
}
