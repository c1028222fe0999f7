/*
 * Pairs a token string with a boolean like flag. The flag defaults to false and the token to null
 * until they are set.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: CollectShopReqVo
 * @Description: TODO(请求收藏返回值Vo)
 */
public class CollectShopReqVo extends BaseVo {
    private String token;
    private boolean isLike;

    public String getToken() {
        return token;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
