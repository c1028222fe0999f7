package com.cn.daldedor.android.entity.register;

import com.brinevik.entity.BaseVo;

/**
 * 获取验证码的返回实体
 */
public class Vcode extends BaseVo {
}
