/*
 * Wraps the list of shops that belong to one business area.
 */
package com.cn.daldedor.android.entity.shops;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
*商圈实体类
*/

public class ShopAreaVo extends BaseVo{
	private static final long serialVersionUID = -1385792271168881184L;
    private ArrayList<ShopInfoVo> shoparea;//商圈内商铺信息

	
	/**
	 * Empties the held list in place; since the field starts null, this throws
	 * NullPointerException unless a list was set first.
	 */
	public void clear(){
		shoparea.clear();
	}
    public ArrayList<ShopInfoVo> getShoparea() {
		return shoparea;
	}
	public void setShoparea(ArrayList<ShopInfoVo> shoparea) {
		this.shoparea = shoparea;
	}
}
