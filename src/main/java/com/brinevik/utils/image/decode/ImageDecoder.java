package com.brinevik.utils.image.decode;

import android.graphics.Bitmap;

/**
 * <p>Title: ImageDecoder.java<／p>
 * <p>Description: 解图片链接成图片 的接口类<／p>
 */

public interface ImageDecoder {
	/**
	 * Failure differs per implementation: BaseImageDecoder returns null, SafeImageDecoder throws
	 * RuntimeException.
	 */
	public Bitmap decode(String url);
}
