/*
 * Receives the download task's message on the thread that created it. For a positive what it
 * passes the bitmap, with the stored view and URL, to the callback; for -1 it only logs, so the
 * view keeps its placeholder.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.brinevik.logs.Logs;

/**图片下载控制，负责图片显示设置*/
class ImageLoadHandler extends Handler {
	final AsyncImageLoader2 owner;
	private final ImageCallback listener;
	private final ImageView imageView;
	private final String url;
	ImageLoadHandler(AsyncImageLoader2 owner
			, ImageCallback listener, ImageView imageView, String url) {
		this.owner = owner;
		this.listener = listener;
		this.imageView = imageView;
		this.url = url;
	}
	@Override
	public void handleMessage(Message message) {
		if (message.what > 0) { // 判断图片是否下载成功
			Logs.d("AsyncImageLoader", "图片装载成功开始执行imageLoaded设置图片");
			listener.onImageLoaded((Bitmap)message.obj, imageView, url);
		} else {
			Logs.d("AsyncImageLoader", "图片装载失败。。。");
		}
	}
	
}
