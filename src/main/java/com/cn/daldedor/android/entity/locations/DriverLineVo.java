/*
 * Describes one driving route option with a line name, a distance and a duration, plus the route
 * type inherited from GuideLineVo.
 */
package com.cn.daldedor.android.entity.locations;

/**
 * 路线--驾车型
 */
public class DriverLineVo extends GuideLineVo {
	private String linename = "";// 路线名
	private float linedistance;// 距离

	private long lineduration;// 花费时间

	public float getLinedistance() {
		return linedistance;
	}

	public long getLineduration() {
		return lineduration;
	}

	public String getLinename() {
		return linename;
	}

	public void setLinedistance(float linedistance) {
		this.linedistance = linedistance;
	}

	public void setLineduration(long lineduration) {
		this.lineduration = lineduration;
	}

	public void setLinename(String linename) {
		this.linename = linename;
	}
}
