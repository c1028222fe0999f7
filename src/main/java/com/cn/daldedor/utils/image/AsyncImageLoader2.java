/*
 * Loads images into ImageView widgets in the background through one shared loader. display
 * resolves the URL, shows a placeholder and tags the view; load wraps the view in an
 * ImageLoadHandler, and startDownload runs an ImageDownloadTask on a new thread for each request.
 * The task tries the memory cache, then the image directory, then the network, and posts the
 * bitmap back to the handler, which passes it to the callback. Every task shares the memory cache,
 * disk helper, cached file list and image directory.
 */
package com.cn.daldedor.utils.image;

import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.brinevik.logs.Logs;
import com.brinevik.utils.CommonUtil;
import com.brinevik.utils.StringTools;

import java.io.File;
import java.util.List;

public class AsyncImageLoader2 {
	/**
	 * Filled by the static block below, which runs after the imageDir initializer, so the
	 * constructor's assignment to imageDir is the value that stays.
	 */
	private static AsyncImageLoader2 instance = null;

	MemoryCache memoryCache = null;
	DiskCache diskCache;
	public static String imageDir = CommonUtil.getSDPath()+"/ydyx/image/";//图片目录
	/** 图片缩略值初始值 **/
	static int thumbDivisor = 300;
	List<File> cachedFiles;

	public static AsyncImageLoader2 getInstance() {
		return instance;
	}

	static {
		instance = new AsyncImageLoader2();
	}

	/** 异步加载图片初始化 **/
	public AsyncImageLoader2() {
		// 内存缓存加载
		memoryCache = new MemoryCache(10);
		// Replaces the static directory path; ImageDownloadTask reads and writes cached files
		// under this path.
		imageDir = Environment.getExternalStorageDirectory() + "/CACHE_PIC/";//图片目录
		Logs.d("AsyncImageLoader", "图片工具类初始化");
		diskCache = new DiskCache();
		cachedFiles = diskCache.listCachedFiles(imageDir);
	}

	/**
	 * 下载图片，缓存到内存，保存到本地SD卡
	 * 
	 * @param url
	 * @param size 
	 * @param handler
	 * */
	void startDownload(String url, int size, Handler handler) {
		new Thread(new ImageDownloadTask(this, url, size,handler)).start();
	}

	/**
	 * 加载本地图片或网络图片
	 * @param url
	 * @param iv 
	 * @param dlisImg 
	 */
	public void display(String url, int size, ImageView iv, int dlisImg) {
		if (StringTools.isEmpty(url)) {
			iv.setImageResource(dlisImg);
		} else {
			if (!url.startsWith("http")) {// 路径为相对路径
					if (AppConfig.useLocalServer) {// 本地
						url = UrlConfig.localBaseUrl + url;
					} else {// 公网
						url = UrlConfig.publicBaseUrl + url;
					}
			}
				
			iv.setImageResource(dlisImg);
			// The tag lets the callback ignore a late result once the view has been reused for
			// another URL.
			iv.setTag(url);
			Logs.e("开始下载url", url);
			getInstance().load(url, size, iv, new DefaultImageCallback(this));

		}
	}

	public void load(String url,int size,  ImageView iv, ImageCallback callback) {
		startDownload(url,size,  new ImageLoadHandler(this,callback, iv, url));
	}


}
