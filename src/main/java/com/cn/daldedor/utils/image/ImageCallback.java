/*
 * Receives a finished bitmap together with the view and URL it was requested for.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageCallback {
	void onImageLoaded(Bitmap b, ImageView imageView, String url);
}
