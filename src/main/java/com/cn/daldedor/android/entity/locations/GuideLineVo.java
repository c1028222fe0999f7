/*
 * Abstract base that gives every route kind one int type field, read and written by subclasses and
 * callers.
 */
package com.cn.daldedor.android.entity.locations;

import com.brinevik.entity.BaseVo;

/**
 * 智能指路--线路
 */
public abstract class GuideLineVo extends BaseVo {
	protected int type = 0;// 路线类型 0--驾车路线 1--公交路线 2--步行路线

	public int getType() {
		return type;
	}

	/**
	 * Callers must spell it settype; there is no setType here.
	 */
	public void settype(int type) {
		this.type = type;
	}

}
