/*
 * Receives one location fix: a China flag, the coordinates and the administrative names.
 */
package com.cn.daldedor.utils;

public interface LocationCallback {
	public void onLocationResult( boolean isChina,double latitude,double longtitude,String sheng,String shi,String address,String qu);
}
