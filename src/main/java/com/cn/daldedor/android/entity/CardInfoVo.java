/*
 * Holds one card record as five strings: the account, the listtypename, the openbankname, and the
 * pklist and pkmberaccount values. Each has a plain getter and setter with no checks.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class CardInfoVo extends BaseVo {
    /**
     * All five fields start null. Nothing here checks format or emptiness, so callers get back
     * exactly what was set, null included.
     */
    private String account;
    private String listtypename;
    private String openbankname;
    private String pklist;
    private String pkmberaccount;

    public String getAccount() {
        return this.account;
    }

    public String getListtypename() {
        return this.listtypename;
    }

    public String getOpenbankname() {
        return this.openbankname;
    }

    public String getPklist() {
        return this.pklist;
    }

    public String getPkmberaccount() {
        return this.pkmberaccount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setListtypename(String listtypename) {
        this.listtypename = listtypename;
    }

    public void setOpenbankname(String openbankname) {
        this.openbankname = openbankname;
    }

    public void setPklist(String pklist) {
        this.pklist = pklist;
    }

    public void setPkmberaccount(String pkmberaccount) {
        this.pkmberaccount = pkmberaccount;
    }
}
