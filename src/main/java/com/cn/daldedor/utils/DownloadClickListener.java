/*
 * Dialog button listener that opens the stored URL with an ACTION_VIEW intent from the stored
 * context, so whichever app handles that URI takes over.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brinevik.logs.Logs;

class DownloadClickListener implements
		android.content.DialogInterface.OnClickListener {
	final VersionResponseHandler owner;
	private final String url;
	private final Context context;

	DownloadClickListener(VersionResponseHandler versionresponsehandler,
			String url, Context context) {
		owner = versionresponsehandler;
		this.url = url;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		Logs.d("url", url);
		Uri uri = Uri.parse(url);
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		// Throws ActivityNotFoundException if no installed app can handle the URI.
		context.startActivity(intent);
	}
}
