// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): the stand-in needs no set-up.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
	}
}
