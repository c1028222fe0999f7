/*
 * Holds one city in the sorted list: name, id and sortLetters. The first character of sortLetters
 * groups the city in SortCityAdapter, and the whole value orders it in CityPinyinComparator.
 */
package com.cn.daldedor.android.views.sortlist;

/**
 * 按拼音首字母排序的城市
 */
public class SortCity {
	private String name;
	private String id;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
