/*
 * Holds a shop type key and name. Both are public fields that start as empty strings rather than
 * null.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: ShopTypesVo
 * @Description: TODO(商铺类型名称)
 */
public class ShopTypesVo extends BaseVo {
    /**
     * Because these fields are public, they can be written without the setters, which add nothing
     * beyond direct access.
     */
    public String pkstoretypeid = "";
    public String typename = "";

    public String getPkstoretypeid() {
        return pkstoretypeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setPkstoretypeid(String pkstoretypeid) {
        this.pkstoretypeid = pkstoretypeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

}
