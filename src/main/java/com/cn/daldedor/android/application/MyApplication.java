/*
 * Captures process-wide state at startup and routes uncaught exceptions. onCreate stores itself as
 * a static singleton and fills the system, version and device fields, copying the device id and
 * version name into AppConfig's static fields. It then installs itself as the default
 * uncaught-exception handler while keeping the previous one. On a crash it runs its save, report
 * and cleanup hooks, then passes the error to the previous handler, or kills the process when
 * there was none.
 */
package com.cn.daldedor.android.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;
import com.brinevik.utils.AndroidUtil;

public class MyApplication extends Application implements Thread.UncaughtExceptionHandler {
	
	/**
	 * Set in onCreate, so getInstance returns null if it is called before the platform has created
	 * the application.
	 */
	private static MyApplication instance;
	private Context context;
	private String userAgent;        //用户请求参数
	private String systemInfo;       //系统信息
	private String deviceId;         //用户设备id
	private Thread.UncaughtExceptionHandler defaultHandler;
	
	public static MyApplication getInstance(){
		return instance;
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		
		instance=this;
		context=this;
		
		// Runs before this class becomes the crash handler, so an exception thrown here still
		// reaches the previous default handler.
		initInfo();
		
		// The previous handler is saved before it is replaced, so uncaughtException can still
		// delegate to it.
		defaultHandler=Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	private void initInfo(){
		logSystemInfo();
		loadAppVersion();
		logDeviceInfo();
	}
	
	private void logSystemInfo(){

		systemInfo = "Android " + android.os.Build.VERSION.RELEASE;
		// SDK_INT is the numeric API level; concatenating it with an empty string turns it into
		// text for the log call.
		Logs.d("YtBasicYdyxAndroid",android.os.Build.VERSION.SDK_INT+"");
		Logs.d("YtBasicYdyxAndroid","the systemInfo is:"+systemInfo);
	}
	
	private void logDeviceInfo(){
		deviceId = AndroidUtil.getDeviceId(context);
		// Publishes the device id through AppConfig.uuid for other classes.
		AppConfig.uuid=deviceId;
		Logs.d("YtBasicYdyxAndroid","the deviceId is:"+deviceId);
	}
	
	
	public void loadAppVersion(){
		PackageManager pm = this.getPackageManager();
 		try {
 			PackageInfo pi = pm.getPackageInfo(this.getPackageName(),0);
 			// On NameNotFoundException, AppConfig.versionName keeps its previous value.
 			AppConfig.versionName=pi.versionName;
 		} 
 		catch (NameNotFoundException e) {
 			e.printStackTrace();
 		}
	}
	
	
	
	private void saveState(Context context){
		
	}
	
	
	private void reportError(Throwable error){
		
	}
	
	private void cleanup(Context context){
		
	}
	
	@Override
	public void uncaughtException(Thread thread,Throwable error){
		saveState(context);
		reportError(error);
		cleanup(context);
		// Delegating keeps the platform's normal crash handling; with no earlier handler the
		// process is killed directly instead of continuing after the error.
		if(defaultHandler!=null){
			defaultHandler.uncaughtException(thread,error);
		}else{
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
	
}
