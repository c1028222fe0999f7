/*
 * Holds a version record as six strings: app_id, verNo, newVer, newMno, newUrl and updateFlag. The
 * constructor sets all six to empty strings, so the getters never return null unless a setter
 * stores null.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class VersionInfoVo extends BaseVo {
    /**
     * A fixed serialVersionUID keeps the class identity stable when it is serialized. Changing it
     * makes Java serialization reject objects written with the old value.
     */
    private static final long serialVersionUID = -9163814378407974954L;
    /* 产品代码 */
    private String app_id;
    private String newMno;
    /* 最新安装包的下载地址 */
    private String newUrl;
    private String newVer;
    /**
     * updateFlag and verNo are strings, so comparing versions or testing the flag means the caller
     * must parse or match text.
     */
    private String updateFlag;
    private String verNo;

    public VersionInfoVo() {
        this.app_id = "";
        this.newMno = "";
        this.newUrl = "";
        this.newVer = "";
        this.updateFlag = "";
        this.verNo = "";
    }

    public String getApp_id() {
        return this.app_id;
    }

    public String getNewMno() {
        return this.newMno;
    }

    public String getNewUrl() {
        return this.newUrl;
    }

    public String getNewVer() {
        return this.newVer;
    }

    public String getUpdateFlag() {
        return this.updateFlag;
    }

    public String getVerNo() {
        return this.verNo;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setNewMno(String newMno) {
        this.newMno = newMno;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public void setNewVer(String newVer) {
        this.newVer = newVer;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setVerNo(String verNo) {
        this.verNo = verNo;
    }
}
