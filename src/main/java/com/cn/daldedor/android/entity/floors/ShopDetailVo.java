/*
 * Holds the data for a shop's full detail page: address, opening and closing times, description,
 * discount and its explanation, name, phone, a list of FloorPicVo pictures and two coordinates.
 * Every value except the picture list is a string, stored and returned as given.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * @ClassName: ShopDetailVo
 * @Description: TODO(商铺详情)
 */
public class ShopDetailVo extends BaseVo {
    private String address;// 店铺地址
    /**
     * Opening and closing times are raw strings. Nothing here compares them or checks that one
     * comes before the other.
     */
    private String closetime;// 歇业时间
    private String opentime;// 营业时间

    private String descript;// 店铺介绍内容
    private String discount;// 折扣
    private String discountexplanation;// 折扣说明
    private String storename;// 店铺 名称
    private String tel;// 电话

    /**
     * The list is kept by reference and returned without copying. It is null when never set, so
     * callers should check before iterating.
     */
    private ArrayList<FloorPicVo> pic;// 店铺图片

    /**
     * The coordinates are strings here, unlike the double fields in FloorInfo, so they need
     * parsing before any distance or map use.
     */
    private String xaxis;// 店铺坐标x
    private String yaxis;// 店铺坐标y

    public String getAddress() {
        return address;
    }

    public String getClosetime() {
        return closetime;
    }

    public String getDescript() {
        return descript;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountexplanation() {
        return discountexplanation;
    }

    public String getOpentime() {
        return opentime;
    }

    public ArrayList<FloorPicVo> getPic() {
        return pic;
    }

    public String getStorename() {
        return storename;
    }

    public String getTel() {
        return tel;
    }

    public String getXaxis() {
        return xaxis;
    }

    public String getYaxis() {
        return yaxis;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountexplanation(String discountexplanation) {
        this.discountexplanation = discountexplanation;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public void setPic(ArrayList<FloorPicVo> pic) {
        this.pic = pic;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setXaxis(String xaxis) {
        this.xaxis = xaxis;
    }

    public void setYaxis(String yaxis) {
        this.yaxis = yaxis;
    }

}
