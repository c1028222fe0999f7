/*
 * Holds one shop's summary: names, address, discount, distance, key, introduction, level, like
 * count, picture URL, type and two coordinates. Most values are strings, while the coordinates are
 * doubles and the like count is an int. Accessors read and write fields directly.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: FloorInfo
 * @Description: TODO(楼层信息Vo)
 */
public class FloorInfo extends BaseVo {
    private String shopareaname;
    private String shopdetailaddress;
    private String shopdiscount;
    /**
     * Distance is kept as a string, unlike the numeric coordinates, and it is not computed from
     * shoplan and shoplon here.
     */
    private String shopdistance;
    private String shopid;
    private String shopintroduce;
    /**
     * The two coordinates are primitive doubles, so an unset value reads as 0.0, not null. A
     * caller cannot tell an unset value from a real 0.0 by this field alone.
     */
    private double shoplan;
    private String shoplevel;
    /**
     * This is a primitive int, so it reads 0 when never set. It can hold at most 2147483647, and
     * larger counts cannot be stored.
     */
    private int shoplikenumber;
    private double shoplon;
    private String shopname;
    private String shoppicurl;
    private String shoptype;

    public String getShopareaname() {
        return shopareaname;
    }

    public String getShopdetailaddress() {
        return shopdetailaddress;
    }

    public String getShopdiscount() {
        return shopdiscount;
    }

    public String getShopdistance() {
        return shopdistance;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopintroduce() {
        return shopintroduce;
    }

    public double getShoplan() {
        return shoplan;
    }

    public String getShoplevel() {
        return shoplevel;
    }

    public int getShoplikenumber() {
        return shoplikenumber;
    }

    public double getShoplon() {
        return shoplon;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoppicurl() {
        return shoppicurl;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShopareaname(String shopareaname) {
        this.shopareaname = shopareaname;
    }

    public void setShopdetailaddress(String shopdetailaddress) {
        this.shopdetailaddress = shopdetailaddress;
    }

    public void setShopdiscount(String shopdiscount) {
        this.shopdiscount = shopdiscount;
    }

    public void setShopdistance(String shopdistance) {
        this.shopdistance = shopdistance;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopintroduce(String shopintroduce) {
        this.shopintroduce = shopintroduce;
    }

    public void setShoplan(double shoplan) {
        this.shoplan = shoplan;
    }

    public void setShoplevel(String shoplevel) {
        this.shoplevel = shoplevel;
    }

    public void setShoplikenumber(int shoplikenumber) {
        this.shoplikenumber = shoplikenumber;
    }

    public void setShoplon(double shoplon) {
        this.shoplon = shoplon;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoppicurl(String shoppicurl) {
        this.shoppicurl = shoppicurl;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }
}
