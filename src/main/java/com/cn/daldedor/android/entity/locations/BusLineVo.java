/*
 * Describes one bus route option: a line name, a walking distance, a bus distance and a bus
 * duration, on top of the route type kept in GuideLineVo.
 */
package com.cn.daldedor.android.entity.locations;

/**
 * 路线--公交车
 */
public class BusLineVo extends GuideLineVo {
	private String linename = "";// 路线名
	private float walkdistance;// 步行距离
	private float busdistance;// 公交距离
	/**
	 * Kept as a long, while the two distances are float.
	 */
	private long busduration;// 公交花费时间

	public float getBusdistance() {
		return busdistance;
	}

	public long getBusduration() {
		return busduration;
	}

	public String getLinename() {
		return linename;
	}

	public float getWalkdistance() {
		return walkdistance;
	}

	public void setBusdistance(float busdistance) {
		this.busdistance = busdistance;
	}

	public void setBusduration(long busduration) {
		this.busduration = busduration;
	}

	public void setLinename(String linename) {
		this.linename = linename;
	}

	public void setWalkdistance(float walkdistance) {
		this.walkdistance = walkdistance;
	}

}
