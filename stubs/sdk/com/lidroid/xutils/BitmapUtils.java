// Stand-in for xUtils 2.x BitmapUtils (obfuscated API: a(int) loading image, b(int) failure
// image, a(Bitmap.Config), a(b_2)). display() shows the loading image and fetches nothing.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lidroid.xutils.a.b_2;

public class BitmapUtils {
	private int loadingImage;

	public BitmapUtils(Context context) {
	}

	public BitmapUtils a(int loadingRes) {
		loadingImage = loadingRes;
		return this;
	}

	public BitmapUtils b(int failedRes) {
		return this;
	}

	public BitmapUtils a(Bitmap.Config config) {
		return this;
	}

	public BitmapUtils a(b_2 config) {
		return this;
	}

	public void display(ImageView view, String uri) {
		view.setImageResource(loadingImage);
	}

	public void clearCache() {
	}
}
