/*
 * Holds a product-type entry whose accessors are renamed. getId and setId read and write
 * pkproducttypeid, and getName and setName read and write typename.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class ShopGoodsIdVo extends BaseVo {
    private String pkproducttypeid;
    private String typename;

    public String getId() {
        return this.pkproducttypeid;
    }

    public String getName() {
        return this.typename;
    }

    public void setId(String pkproducttypeid) {
        this.pkproducttypeid = pkproducttypeid;
    }

    public void setName(String typename) {
        this.typename = typename;
    }
}
