/*
 * Pairs a pklistid with a typename as two strings. Both start null, and the accessors store and
 * return them unchanged.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class CardTypeVo extends BaseVo {
    private String pklistid;
    private String typename;

    public String getPklistid() {
        return this.pklistid;
    }

    public String getTypename() {
        return this.typename;
    }

    public void setPklistid(String pklistid) {
        this.pklistid = pklistid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
