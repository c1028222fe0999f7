// Stand-in for AMap search SDK DriveStep.
package com.amap.api.services.route;

public class DriveStep {
	String instruction, road;

	public String getInstruction() {
		return instruction;
	}

	public String getRoad() {
		return road;
	}
}
