/*
 * Singleton that runs one AMap location request at a time and hands the fix to a registered
 * callback. startLocation registers this object as the listener and posts itself as a 12-second
 * timeout. onLocationChanged stores the fix, applies a rough China bounding box, calls the
 * callback and ends the request. If the timeout runs before any fix was ever stored, it shows a
 * toast and stops the request.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.brinevik.logs.Logs;
import com.brinevik.utils.DateUtil;

public class LocationUtil implements AMapLocationListener, Runnable {
	private static LocationUtil instance;
	/** 定位管理器 */
	private LocationManagerProxy locationManager = null;

	private Context context;
	
	/**
	 * Built together with the instance, so it uses the looper of the thread that first calls
	 * getInstance.
	 */
	private Handler handler = new Handler();
	
	/**
	 * Never cleared, so after the first fix a later request that gets no fix still shows no
	 * timeout toast.
	 */
	private AMapLocation lastLocation;
	
	private boolean isLocating = false;
	
	/**
	 * Set this before starting, because onLocationChanged calls it directly for every non-null
	 * fix.
	 */
	LocationCallback callback = null;

	/**
	 * 私有化构造方法
	 */
	private LocationUtil(Context context) {
		// Only the first caller's context is kept; run passes it to ToastUtils, whose show casts
		// it to Activity.
		this.context = context;
	}

	/**
	 * 获取单例
	 */
	public static LocationUtil getInstance(Context context) {
		if (instance == null) {
			instance = new LocationUtil(context);
		}
		return instance;
	}

	/**
	 * 开始启动定位案例
	 */
	public void startLocation() {

		if (isLocating) {
			Logs.e("重复操作", "已回避");
		} else {
			locationManager = LocationManagerProxy.getInstance(context);
			isLocating = true;
			locationManager.requestLocationData("lbs",
					2000, 10, LocationUtil.this);
			// 超时未定位成功时由 run() 处理
			handler.postDelayed(this, 12000L);
			
			Logs.e("LocationUtil——----", "---------------显示地图,定位器启动-----------------.");
		}

	}

	public void setCallback(LocationCallback callback){
		this.callback = callback;
	}
	
	private static boolean  isTimerRunning = false;
	public void stopTimer() {
		try {
			stopLocation();
			Log.v("LocationUtil——----", " 关闭了定位定时器线程 ");
			isTimerRunning = false;
			Log.v("LocationUtil——----", " 已经关闭了定位定时器线程 ");
		} catch (Exception e) {
			Log.v("LocationUtil——----", "关闭定位定时器线程异常: " + e.toString());
		}
	}

	/**
	 * 当不使用定位的时候关闭定位
	 */
	public void stopLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(LocationUtil.this);
			locationManager.destroy();
		}
		locationManager = null;
		isLocating = false;
	}

	// 下面对应定位监听的方法

	@Override
	public void onLocationChanged(Location location) {
		Logs.e("onLocationChanged","location级别");
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Cleared even when the fix is null, so startLocation may run again.
		isLocating = false;
		
		if (amapLocation != null) {
			 lastLocation = amapLocation;
			
			Double geoLat = amapLocation.getLatitude();
			Double geoLng = amapLocation.getLongitude();
			String address = amapLocation.getAddress();
			String cityCode = "";
			String desc = "";
			Bundle bundle = amapLocation.getExtras();
			if (bundle != null) {
				cityCode = bundle.getString("citycode");
				desc = bundle.getString("desc");
			}
			String str = ("定位成功:(" + geoLng + "," + geoLat + ")"
					+ "\n精    度    :" + amapLocation.getAccuracy() + "米"
					+ "\n定位方式:" + amapLocation.getProvider() + "\n定位时间:"
					+ DateUtil.formatTime(amapLocation.getTime()) + "\n城市编码:" + cityCode
					+ "\n位置描述:" + desc + "\n省:" + amapLocation.getProvince()
					+ "\n市:" + amapLocation.getCity() + "\n区(县):"
					+ amapLocation.getDistrict() + "\n区域编码:"
					+ amapLocation.getAdCode());
			Logs.e("定位信息", str + "");
			
			
			 double latitude =  amapLocation.getLatitude();
			 double longtitude =  amapLocation.getLongitude();
			 
			 // 粗略判断坐标是否在中国范围内
			 boolean isChina=false;
			 // Example: 31.2, 121.5 passes and stops the request here; 40.7, -74.0 fails the
			 // longitude test and leaves isChina false. Both still reach the callback and the
			 // stopLocation below.
			 if(latitude>3&&latitude<54){
				if(longtitude>73&&longtitude<136){
					isChina=true;
					
					stopTimer();
					
				}
			 }
			 
			 callback.onLocationResult(isChina, latitude, longtitude, amapLocation.getProvince(),amapLocation.getCity(), address, amapLocation.getDistrict());
			 
			 // Repeating this after stopTimer does nothing extra, since stopLocation null-checks
			 // the manager.
			 stopLocation();
			
		}

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
	
	
	
	@Override
	public void run() {
		// The delayed post is not removed on success, so this still runs afterwards and then does
		// nothing.
		if(lastLocation==null){
			ToastUtils.getInstance(context).show("定位失败，请检查网络");
			stopLocation();
		}
		
	}
}
