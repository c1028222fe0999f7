/*
 * Describes one store entry: storename, storenum, info text, a distance string, buszonename and
 * pkbuszone, four attachment URL strings and two double coordinates. Accessors store and return
 * values unchanged, with no validation or conversion.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class ShopsArea extends BaseVo {
    /**
     * Most string fields default to "". blinattachmenturl, blmaxattachmenturl and
     * blminattachmenturl have no initializer, though, and read null until set, so only those three
     * need a null check.
     */
    private String blattachmenturl = "";
    private String blinattachmenturl;
    private String blmaxattachmenturl;
    private String blminattachmenturl;
    private String buszonename = "";
    /**
     * distance is kept as text, so any numeric comparison needs a parse. For example, "12.5"
     * parses to 12.5, while "" or null would fail.
     */
    private String distance = "";
    private String info = "";
    private String pkbuszone = "";
    private String storename = "";
    private String storenum = "";
    /**
     * xaxis and yaxis are primitive doubles, so an entry never given coordinates reports 0.0 for
     * both rather than signalling that they are absent.
     */
    private double xaxis;
    private double yaxis;

    public String getBlattachmenturl() {
        return this.blattachmenturl;
    }

    public String getBlinattachmenturl() {
        return this.blinattachmenturl;
    }

    public String getBlmaxattachmenturl() {
        return this.blmaxattachmenturl;
    }

    public String getBlminattachmenturl() {
        return this.blminattachmenturl;
    }

    public String getBuszonename() {
        return this.buszonename;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getInfo() {
        return this.info;
    }

    public String getPkbuszone() {
        return this.pkbuszone;
    }

    public String getStorename() {
        return this.storename;
    }

    public String getStorenum() {
        return this.storenum;
    }

    public double getXaxis() {
        return this.xaxis;
    }

    public double getYaxis() {
        return this.yaxis;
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
     * The parameter is named distanceN but is assigned unchanged to distance.
     */
    public void setDistance(String distanceN) {
        this.distance = distanceN;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPkbuszone(String pkbuszone) {
        this.pkbuszone = pkbuszone;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setStorenum(String storenum) {
        this.storenum = storenum;
    }

    public void setXaxis(double xaxis) {
        this.xaxis = xaxis;
    }

    public void setYaxis(double yaxis) {
        this.yaxis = yaxis;
    }
}
