/*
 * Holds one shop entry for a floor list: distance, description, name, logo, key, discount, star
 * level and type name, all as strings. Several accessor names differ from the fields they touch.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: FloorVo
 * @Description: TODO(各楼层店铺详情)
 */
public class FloorVo extends BaseVo {
	private String distance;// 距离
    private String descript;// 店铺简介文本
    private String storename;// 店铺 名称
    private String logo;// 店铺LOGO链接
    private String pkstore;// 店铺主键
    private String discount;// 折扣
    private String levels;// 店铺星级 0,1,2，3

    private String typename;// 店铺类型

    /**
     * getContent and setContent read and write the descript field, and no content field exists.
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

    /**
     * getLevel and setLevel map to the levels field. Its values stay strings, and nothing here
     * checks their range.
     */
    public String getLevel() {
        return levels;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * getPkstoreid and setPkstoreid use the pkstore field, while getStoretypename and
     * setStoretypename use typename.
     */
    public String getPkstoreid() {
        return pkstore;
    }

    public String getStorename() {
        return storename;
    }

    public String getStoretypename() {
        return typename;
    }

    public void setContent(String content) {
        this.descript = content;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLevel(String level) {
        this.levels = level;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPkstoreid(String pkstoreid) {
        this.pkstore = pkstoreid;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setStoretypename(String storetypename) {
        this.typename = storetypename;
    }
}
