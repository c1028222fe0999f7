/*
 * Carries one shop's detail record through plain getters and setters: identity, contact details,
 * location, deal period, image lists, rating and favourite flag. Most string fields start as "",
 * but Shopexpland, ShopIntroduct, ShopLevel and like start null, and both lists start null.
 */
package com.cn.daldedor.android.entity.shops;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
*商铺信息实体类
*/

public class ShopInfoVo extends BaseVo{
    /**
     * The capitalised fields are assigned in their setters without "this." because the parameter
     * names differ only in case, so Shopid and shopid are distinct identifiers.
     */
    private String Shopid = "";//商铺id
    private String Shopcity = "";//商铺所在城市
    private ArrayList<String> shopADurl;//商铺团购图片
    private String discount = "";//折扣 
    /**
     * Both coordinates are doubles that default to 0.0, so by value alone an unset location looks
     * the same as a real point at 0,0.
     */
    private double locatLatitude;//商铺当前地点纬度
    private double locatLongitude;//商铺当前地点经度
    /**
     * The deal's start and end times are free strings, and nothing here checks their format or
     * that the start comes before the end.
     */
    private String starttime = "";//商铺团购开始时间
    private String endtime = "";//商铺团购结束时间
    private ArrayList<String> shopUrls;//商铺照片
    
    private String ShopName = "";//商铺名称
    private String ShopPhoneno = "";//商铺联系电话
    private String ShopAddress = "";//商铺地址
    private String Shopexpland;//商铺介绍
	private String ShopIntroduct;//这里的介绍和用的是上网获取的介绍
    private String ShopLevel;//商铺等级（星级）
    /**
     * Held as text, where "0" means not favourited and "1" means favourited; other values are not
     * rejected.
     */
    private String like;//是否已收藏0-- 否 1--是
    public String getShopid() {
		return Shopid;
	}
	public void setShopid(String shopid) {
		Shopid = shopid;
	}
	public String getShopcity() {
		return Shopcity;
	}
	public void setShopcity(String shopcity) {
		Shopcity = shopcity;
	}
	/**
	 * Returns the stored list itself, so any change a caller makes to it shows up in this record.
	 */
	public ArrayList<String> getShopADurl() {
		return shopADurl;
	}
	/**
	 * Keeps the caller's list reference as given, and null is accepted.
	 */
	public void setShopADurl(ArrayList<String> shopADurl) {
		this.shopADurl = shopADurl;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public double getLocatLatitude() {
		return locatLatitude;
	}
	public void setLocatLatitude(double locatLatitude) {
		this.locatLatitude = locatLatitude;
	}
	public double getLocatLongitude() {
		return locatLongitude;
	}
	public void setLocatLongitude(double locatLongitude) {
		this.locatLongitude = locatLongitude;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public ArrayList<String> getShopUrls() {
		return shopUrls;
	}
	public void setShopUrls(ArrayList<String> shopUrls) {
		this.shopUrls = shopUrls;
	}	
	public String getShopName() {
		return ShopName;
	}
	public void setShopName(String shopName) {
		ShopName = shopName;
	}
	public String getShopPhoneno() {
		return ShopPhoneno;
	}
	public void setShopPhoneno(String shopPhoneno) {
		ShopPhoneno = shopPhoneno;
	}
	public String getShopAddress() {
		return ShopAddress;
	}
	public void setShopAddress(String shopAddress) {
		ShopAddress = shopAddress;
	}
	public String getShopexpland() {
		return Shopexpland;
	}
	public void setShopexpland(String shopexpland) {
		Shopexpland = shopexpland;
	}
	public String getShopIntroduct() {
		return ShopIntroduct;
	}
	public void setShopIntroduct(String shopIntroduct) {
		ShopIntroduct = shopIntroduct;
	}
	public String getShopLevel() {
		return ShopLevel;
	}
	public void setShopLevel(String shopLevel) {
		ShopLevel = shopLevel;
	}
	public String getLike() {
		return like;
	}
	public void setLike(String like) {
		this.like = like;
	}
}
