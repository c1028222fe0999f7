/*
 * Holds the detail of one activity as plain text fields plus a list of ActionShopVo entries. Each
 * getter and setter reads or writes one field directly, with no checks or conversion.
 */
package com.cn.daldedor.android.entity.actions;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * @ClassName: ActionDetailVo
 * @Description: TODO(活动详情)
 */
public class ActionDetailVo extends BaseVo {
    /**
     * Start and end times are kept as raw strings. Nothing here parses or compares them, so any
     * date handling or ordering is up to callers.
     */
    private String bdate;// 活动开始时间，字符串
    private String edate;// 活动结束时间
    private String info;// 活动介绍
    private String actlogo;// 活动分享缩略图

    /**
     * The list is stored and returned as the same reference rather than a copy. It stays null
     * until setContent is called.
     */
    private ArrayList<ActionShopVo> content;

    public String getActlogo() {
        return actlogo;
    }

    public String getBdate() {
        return bdate;
    }

    public ArrayList<ActionShopVo> getContent() {
        return content;
    }

    public String getEdate() {
        return edate;
    }

    public String getInfo() {
        return info;
    }

    public void setActlogo(String actlogo) {
        this.actlogo = actlogo;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setContent(ArrayList<ActionShopVo> content) {
        this.content = content;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
