/*
 * Holds two lists of IndexAdPageVo, advertisementPage and phonePage. Each starts as an empty list,
 * and its setter replaces the whole list.
 */
package com.cn.daldedor.android.entity.indexs;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

public class IndexADVo extends BaseVo {
	private ArrayList<IndexAdPageVo> advertisementPage = new ArrayList<IndexAdPageVo>();

	private ArrayList<IndexAdPageVo> phonePage = new ArrayList<IndexAdPageVo>();

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public ArrayList<IndexAdPageVo> getAdvertisementPage() {
		return advertisementPage;
	}

	public ArrayList<IndexAdPageVo> getPhonePage() {
		return phonePage;
	}

	public void setAdvertisementPage(ArrayList<IndexAdPageVo> advertisementPage) {
		this.advertisementPage = advertisementPage;
	}

	public void setPhonePage(ArrayList<IndexAdPageVo> phonePage) {
		this.phonePage = phonePage;
	}

}
