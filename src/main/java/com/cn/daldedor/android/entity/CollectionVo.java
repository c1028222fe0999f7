/*
 * Describes one store entry with fourteen string fields: address, assnum, buszonename, discount,
 * levels, logo, storename, typename, pkstoreid, pkstoretypeid and four attachment URL strings.
 * Every getter returns its field and every setter overwrites it with no parsing or checking. No
 * field has an initializer, so any value never set reads back as null.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class CollectionVo extends BaseVo {
    private String address;
    private String assnum;
    /**
     * The bl, blin, blmax and blmin attachment URLs are set independently. Setting one leaves the
     * other three untouched, so a caller that needs all four filled must set each one.
     */
    private String blattachmenturl;
    private String blinattachmenturl;
    private String blmaxattachmenturl;
    private String blminattachmenturl;
    private String buszonename;
    /**
     * discount and levels are held as text, not numbers. Any arithmetic on them needs a parse by
     * the caller, which fails on null or non-numeric text.
     */
    private String discount;
    private String levels;
    private String logo;
    /**
     * pkstoreid and pkstoretypeid are separate strings. Nothing here ties pkstoretypeid to
     * typename, so whoever fills the object must keep them consistent.
     */
    private String pkstoreid;
    private String pkstoretypeid;
    private String storename;
    private String typename;

    public String getAddress() {
        return this.address;
    }

    public String getAssnum() {
        return this.assnum;
    }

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

    public String getDiscount() {
        return this.discount;
    }

    public String getLevels() {
        return this.levels;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getPkstoreid() {
        return this.pkstoreid;
    }

    public String getPkstoretypeid() {
        return this.pkstoretypeid;
    }

    public String getStorename() {
        return this.storename;
    }

    public String getTypename() {
        return this.typename;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssnum(String assnum) {
        this.assnum = assnum;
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

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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
}
