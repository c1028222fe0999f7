/*
 * Holds one nearby-shop entry as plain strings, with one getter and one setter per field and no
 * logic or checks between them. Coordinates, distance, discount, rating and the favourite flag all
 * stay as text, so a caller doing arithmetic or comparisons must parse them itself.
 */
package com.cn.daldedor.android.entity.shops;

import com.brinevik.entity.BaseVo;

/**
 * 首页-附近商家-实体，包含商铺信息
 */
public class NeiborShopsVo extends BaseVo {
	private String blattachmenturl;//商铺图片路径
	private String blinattachmenturl;//团购图片-原品
	private String blmaxattachmenturl;//团购图片-大图-默认显示
	private String blminattachmenturl;//团购图片-小图
	private String buszonename;//行政区
	private String distance;//距离
	private String pkbuszone;//区域主键
	private String pkstoreid;//商铺主键
	private String pkstoretypeid;//商铺类型主键
	private String storename;//商铺名字
	private String typename;//商铺类型名字
	/**
	 * Longitude and latitude are strings with no default, so both stay null until set; a caller
	 * needing numbers must handle null and parse them.
	 */
	private String xaxis;//经度
	private String yaxis;//纬度
	private String discount;//折扣
	/**
	 * Held as text, and the only value the field's comment defines is "0" for not favourited.
	 */
	private String dr;//是否已经收藏：0未收藏
	/**
	 * Starts as an empty string, unlike every other field here, which is null until its setter
	 * runs; so getContent returns "" for a record whose description was never set.
	 */
	private String descript = "";//简介
	/**
	 * The 0 to 5 range is only a convention of the data; nothing here enforces it.
	 */
	private String levels;//等级:数字0-5

	public String getBlattachmenturl() {
		return blattachmenturl;
	}
	public String getBlinattachmenturl() {
		return blinattachmenturl;
	}
	public String getBlmaxattachmenturl() {
		return blmaxattachmenturl;
	}
	public String getBlminattachmenturl() {
		return blminattachmenturl;
	}
	public String getBuszonename() {
		return buszonename;
	}
	/**
	 * The accessor pair for descript is named getContent and setContent, and no getDescript or
	 * setDescript exists, so callers must use these names.
	 */
	public String getContent() {
		return descript;
	}
	public String getDiscount() {
		return discount;
	}
	public String getDistance() {
		return distance;
	}
	public String getDr() {
		return dr;
	}
	public String getLevels() {
		return levels;
	}
	public String getPkbuszone() {
		return pkbuszone;
	}
	public String getPkstoreid() {
		return pkstoreid;
	}
	public String getPkstoretypeid() {
		return pkstoretypeid;
	}
	public String getStorename() {
		return storename;
	}
	public String getTypename() {
		return typename;
	}
	public String getXaxis() {
		return xaxis;
	}
	public String getYaxis() {
		return yaxis;
	}
	public void setBlattachmenturl(String blattachmenturl) {
		this.blattachmenturl = blattachmenturl;
	}
	public void setBlinattachmenturl(String blinattachmenturl) {
		this.blinattachmenturl = blinattachmenturl;
	}
	public void setBlmaxattachmenturl(String blmaxattachmenturl) {
		this.blmaxattachmenturl = blmaxattachmenturl;
	}
	public void setBlminattachmenturl(String blminattachmenturl) {
		this.blminattachmenturl = blminattachmenturl;
	}
	public void setBuszonename(String buszonename) {
		this.buszonename = buszonename;
	}
	/**
	 * Accepts null and overwrites the empty-string default, after which getContent returns null.
	 */
	public void setContent(String descript) {
		this.descript = descript;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setDr(String dr) {
		this.dr = dr;
	}
	public void setLevels(String levels) {
		this.levels = levels;
	}
	public void setPkbuszone(String pkbuszone) {
		this.pkbuszone = pkbuszone;
	}
	public void setPkstoreid(String pkstoreid) {
		this.pkstoreid = pkstoreid;
	}
	public void setPkstoretypeid(String pkstoretypeid) {
		this.pkstoretypeid = pkstoretypeid;
	}
	public void setStorename(String storename) {
		this.storename = storename;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public void setXaxis(String xaxis) {
		this.xaxis = xaxis;
	}
	public void setYaxis(String yaxis) {
		this.yaxis = yaxis;
	}
}
