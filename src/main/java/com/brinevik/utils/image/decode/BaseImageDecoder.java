/*
 * Downloads a bitmap for a URL through ImageUtil2 and returns null instead of throwing when any
 * exception occurs.
 */
package com.brinevik.utils.image.decode;

import android.graphics.Bitmap;

import com.cn.daldedor.utils.image.ImageUtil2;

/**
 * 
 * <p>Title: BaseImageDecoder.java<／p>
 * <p>Description:通过 ImageUtil2 请求图片, 失败时返回 null<／p>
 */
public class BaseImageDecoder implements ImageDecoder{
	public Bitmap decode(String url) {
		Bitmap bitmap = null;
		try {
			bitmap = ImageUtil2.downloadBitmap(url);
		} catch (Exception e) {
			// The exception is only logged, so callers must treat a null bitmap as the failure
			// signal.
			e.printStackTrace();
		}
		return bitmap;
	}
}
