/*
 * Wraps a single picture URL string for a shop, read and written directly. It is null until
 * setBlurl runs.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: FloorPicVo
 * @Description: TODO(店铺图片)
 */
public class FloorPicVo extends BaseVo {
    private String blurl;

    public String getBlurl() {
        return blurl;
    }

    public void setBlurl(String blurl) {
        this.blurl = blurl;
    }
}
