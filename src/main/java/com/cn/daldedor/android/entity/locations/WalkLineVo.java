/*
 * Describes one walking route option with a line name, a line distance, a separate walking
 * distance and a walking duration, on top of GuideLineVo's type.
 */
package com.cn.daldedor.android.entity.locations;

/**
 * 路线--步行型
 */
public class WalkLineVo extends GuideLineVo {
	/**
	 * Starts non-null like the linename in the other route classes, while the numeric fields start
	 * at zero.
	 */
	private String linename = "";// 路线名
	private float linedistance;// 线路距离
	private float walkdistance;// 行走距离
	private long walkduration;// 行走花费时间

	public float getLinedistance() {
		return linedistance;
	}

	public String getLinename() {
		return linename;
	}

	public float getWalkdistance() {
		return walkdistance;
	}

	public long getWalkduration() {
		return walkduration;
	}

	public void setLinedistance(float linedistance) {
		this.linedistance = linedistance;
	}

	public void setLinename(String linename) {
		this.linename = linename;
	}

	public void setWalkdistance(float walkdistance) {
		this.walkdistance = walkdistance;
	}

	public void setWalkduration(long walkduration) {
		this.walkduration = walkduration;
	}

}
