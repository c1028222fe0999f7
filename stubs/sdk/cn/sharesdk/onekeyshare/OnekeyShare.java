// Stand-in for ShareSDK OnekeyShare: show() lists the platforms; the picked one gets the
// parameters (customised by the callback), which are recorded in SHARED, and the share is
// reported complete to the PlatformActionListener.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
	/** What was shared, in order: the parameters sent, with the platform name under "platform". */
	public static final List<HashMap<String, Object>> SHARED = new ArrayList<HashMap<String, Object>>();
	private final Platform.ShareParams params = new Platform.ShareParams();
	private PlatformActionListener callback;
	private ShareContentCustomizeCallback customizer;

	/**
	 * Empty in this stub, so the call changes nothing; in ShareSDK it turns off single sign-on for
	 * authorisation.
	 */
	public void disableSSOWhenAuthorize() {
	}

	public void setText(String text) {
		params.setText(text);
	}

	public void setTitle(String title) {
		params.setTitle(title);
	}

	public void setTitleUrl(String titleUrl) {
		params.setTitleUrl(titleUrl);
	}

	public void setUrl(String url) {
		params.setUrl(url);
	}

	public void setComment(String comment) {
		params.setComment(comment);
	}

	public void setSite(String site) {
		params.setSite(site);
	}

	public void setSiteUrl(String siteUrl) {
		params.setSiteUrl(siteUrl);
	}

	public void setImageUrl(String imageUrl) {
		params.setImageUrl(imageUrl);
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizer) {
		this.customizer = customizer;
	}

	public void show(Context context) {
		final Platform[] platforms = { new Wechat(), new WechatMoments(), new QQ(), new QZone(), new SinaWeibo() };
		String[] names = new String[platforms.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms[i].getName();
		}
		new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				share(platforms[which]);
			}
		}).show();
	}

	/**
	 * Unlike ShareSDK, nothing is sent to the platform: the parameters are only recorded, and
	 * success is reported with an empty result map.
	 */
	private void share(Platform platform) {
		Platform.ShareParams sent = new Platform.ShareParams();
		sent.values.putAll(params.values);
		if (customizer != null) {
			customizer.onShare(platform, sent);
		}
		sent.values.put("platform", platform.getName());
		SHARED.add(sent.values);
		if (callback != null) {
			callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
		}
	}
}
