/*
 * Declares no members of its own; anything it carries comes from BaseVo.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class HotSortKeys extends BaseVo {
}
