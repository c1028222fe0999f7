/*
 * Carries one home-page ad entry: an int id, a type string, an isAdvertisement string and a
 * picture URL, each stored and read through plain accessors.
 */
package com.cn.daldedor.android.entity.indexs;

import com.brinevik.entity.BaseVo;

/**
 * 移动首页广告页 Vo
 * 
 */
public class IndexAdPageVo extends BaseVo {
	private int id;
	private String type;
	/**
	 * Starts non-null, unlike type and pictureUrl, so String methods can be called on it before
	 * any setter runs. setIsAdvertisement can still store null.
	 */
	private String isAdvertisement = "";
	private String pictureUrl;

	public int getId() {
		return id;
	}

	public String getIsAdvertisement() {
		return isAdvertisement;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public String getType() {
		return type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsAdvertisement(String isAdvertisement) {
		this.isAdvertisement = isAdvertisement;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setType(String type) {
		this.type = type;
	}

}
