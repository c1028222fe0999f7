/*
 * Holds one area record as four strings: areaname, dr, pkareaid and pkparentareaid. No field has a
 * default, so each getter returns null until its setter has run.
 */
package com.cn.daldedor.android.entity.locations;

import com.brinevik.entity.BaseVo;

/**
 * 城市实体类
 */
public class CityVo extends BaseVo {

	private String areaname;
	private String dr;
	private String pkareaid;
	/**
	 * Typed String like pkareaid, so comparing the two needs equals rather than ==.
	 */
	private String pkparentareaid;

	public String getAreaname() {
		return areaname;
	}

	public String getDr() {
		return dr;
	}

	public String getPkareaid() {
		return pkareaid;
	}

	public String getPkparentareaid() {
		return pkparentareaid;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public void setDr(String dr) {
		this.dr = dr;
	}

	public void setPkareaid(String pkareaid) {
		this.pkareaid = pkareaid;
	}

	public void setPkparentareaid(String pkparentareaid) {
		this.pkparentareaid = pkparentareaid;
	}

}
