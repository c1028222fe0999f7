/*
 * An empty subclass of BaseVo that adds no fields or methods.
 */
package com.cn.daldedor.android.adapter;

import com.brinevik.entity.BaseVo;

public class MoreAreaAdapter extends BaseVo {
}
