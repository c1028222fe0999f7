/*
 * Default callback that sets a loaded bitmap on its view only while the view's tag still equals
 * the requested URL, so a result for a reused view is dropped; a null bitmap is only logged.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brinevik.logs.Logs;

/**默认的图片回调函数，负责图片显示*/
class DefaultImageCallback implements ImageCallback {
	final AsyncImageLoader2 owner;
	DefaultImageCallback(AsyncImageLoader2 owner) {
		this.owner = owner;
	}
	@Override
	public void onImageLoaded(Bitmap bitmap, ImageView imageView, String url) {
		if (url.equals((String) imageView.getTag())) {
			if (bitmap!=null) {
				imageView.setImageBitmap(bitmap);
			}else{
				Logs.d("AsyncImageLoader", "下载的图片空，没有后续操作");
			}
		}
	}
}
