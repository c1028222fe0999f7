/*
 * Holds the province, city and countryid values returned for an area-name lookup, each read
 * through a getter only.
 */
package com.cn.daldedor.android.entity.locations;

import com.brinevik.entity.BaseVo;

/**
 * 根据区域名称查询的省市区id
 */
public class CityIdVo extends BaseVo {

	private String provinceid;
	private String cityid;
	private String countryid;

	public String getProvinceid() {
		return provinceid;
	}

	public String getCityid() {
		return cityid;
	}

	public String getCountryid() {
		return countryid;
	}
}
