/*
 * Holds one area record as four strings: areaname, pkareaid, pkparentareaid and dr. Each has a
 * plain getter and setter.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class HotkeyReturnVo extends BaseVo {
    private String areaname;
    private String dr;
    /**
     * Nothing here checks that pkparentareaid differs from pkareaid or matches any other record;
     * the values are stored as given.
     */
    private String pkareaid;
    private String pkparentareaid;

    public String getAreaname() {
        return this.areaname;
    }

    public String getDr() {
        return this.dr;
    }

    public String getPkareaid() {
        return this.pkareaid;
    }

    public String getPkparentareaid() {
        return this.pkparentareaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    public void setPkareaid(String pkareaid) {
        this.pkareaid = pkareaid;
    }

    public void setPkparentareaid(String pkparentareaid) {
        this.pkparentareaid = pkparentareaid;
    }
}
