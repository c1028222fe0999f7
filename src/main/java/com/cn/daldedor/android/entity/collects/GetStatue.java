package com.cn.daldedor.android.entity.collects;

import com.brinevik.entity.BaseVo;

public class GetStatue extends BaseVo {

    private String res = "";

    /** <p>
     * 描述: 返回 res ，返回 字符串
     * <p>
     */
    public String getRes() {
        return res;
    }

    /** <p>
     * 描述: 设置 res ， 字符串
     * <p>
     */
    public void setRes(String res) {
        this.res = res;
    }

    /** <p>
     * 描述: 是否已被收藏
     * <p>
     */
    public boolean isCollected() {
        // Only the exact string "0" counts as collected; null or any other value, the initial one
        // included, gives false.
        if ("0".equals(res)) {
            return true;
        }
        return false;
    }

}
