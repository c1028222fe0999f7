/*
 * Carries one shop shown under an activity: its key, name, logo, type name and star level. All of
 * these are strings with direct accessors and no validation.
 */
package com.cn.daldedor.android.entity.actions;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: ActionShopVo
 * @Description: TODO(活动店铺详情)
 */
public class ActionShopVo extends BaseVo {
    /**
     * The star level is kept as a string, so any numeric use needs parsing by the caller. Every
     * field here is null until its setter runs.
     */
    private String levels;// 店铺星级
    private String pkstore;// 店铺主键
    private String sname;// 店铺名称
    private String storelogo;// 店铺LOGO
    private String typename;// 店铺类型名称

    public String getLevels() {
        return levels;
    }

    public String getPkstore() {
        return pkstore;
    }

    public String getSname() {
        return sname;
    }

    public String getStorelogo() {
        return storelogo;
    }

    public String getTypename() {
        return typename;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setPkstore(String pkstore) {
        this.pkstore = pkstore;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStorelogo(String storelogo) {
        this.storelogo = storelogo;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

}
