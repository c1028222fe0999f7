/*
 * Holds one consumption record tied to a store: image URLs in several sizes, the amount spent, a
 * record key, the store key, the store name and a time. Each field is a string, set and read
 * through its own accessor with no conversion or checks.
 */
package com.cn.daldedor.android.entity.evaluation;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: EvaluationVo
 * @Description: TODO(我的评论实体Vo)
 */
public class EvaluationVo extends BaseVo {
    /**
     * The four image URL fields are kept side by side and set independently. Setting one does not
     * fill the others, so a view must pick which one to show and handle null.
     */
    private String blattachmenturl;// 最大图片地址
    private String blinattachmenturl;// 列表图片地址
    private String blmaxattachmenturl;
    private String blminattachmenturl;
    /**
     * The amount is a raw string. Any arithmetic needs parsing by the caller, and a missing value
     * stays null.
     */
    private String money;// 消费金额
    private String pkconsumer;
    private String pkstoreid;// 店铺主键
    private String storename;// 店铺名
    /**
     * The time is kept exactly as received, and no format is enforced.
     */
    private String time;// 评论时间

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

    public String getMoney() {
        return money;
    }

    public String getPkconsumer() {
        return pkconsumer;
    }

    public String getPkstoreid() {
        return pkstoreid;
    }

    public String getStorename() {
        return storename;
    }

    public String getTime() {
        return time;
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

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPkconsumer(String pkconsumer) {
        this.pkconsumer = pkconsumer;
    }

    public void setPkstoreid(String pkstoreid) {
        this.pkstoreid = pkstoreid;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
