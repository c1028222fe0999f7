/*
 * Carries a keyname and a keytype string with plain accessors.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class HistoryKeyVo extends BaseVo {
    /**
     * Both start as empty strings, so the getters return "" rather than null until a setter stores
     * something else, including null.
     */
    private String keyname = "";
    private String keytype = "";

    public String getKeyname() {
        return this.keyname;
    }

    public String getKeytype() {
        return this.keytype;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }
}
