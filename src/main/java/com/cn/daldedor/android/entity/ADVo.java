/*
 * Carries an image URL and a clickimeurl string for one ad entry, with plain accessors.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class ADVo extends BaseVo {
    
    /**
     * Both fields are public, so callers can read or write them without going through the
     * accessors.
     */
    public String clickimeurl;
    public String imgurl;

    public String getClickimeurl() {
        return this.clickimeurl;
    }

    public String getImgurl() {
        return this.imgurl;
    }

    public void setClickimeurl(String clickimeurl) {
        this.clickimeurl = clickimeurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
