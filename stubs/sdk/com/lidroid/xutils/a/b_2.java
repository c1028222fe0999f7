// Stand-in for xUtils 2.x com.lidroid.xutils.a.b_2 (an obfuscated config handed to
// BitmapUtils.a); the stand-in keeps nothing from it.
package com.lidroid.xutils.a;

import android.content.Context;

public class b_2 {
	public static b_2 a(Context context) {
		return new b_2();
	}

	public b_2 a(int value) {
		return this;
	}
}
