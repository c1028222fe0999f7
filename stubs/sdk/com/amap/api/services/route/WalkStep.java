// Stand-in for AMap search SDK WalkStep.
package com.amap.api.services.route;

public class WalkStep {
	String instruction, road;
	float distance;

	public String getInstruction() {
		return instruction;
	}

	public String getRoad() {
		return road;
	}

	public float getDistance() {
		return distance;
	}
}
