/*
 * Dialog button listener that builds an ACTION_VIEW intent for the stored URL and starts it from
 * the stored context, handing the URI to whichever app handles it.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brinevik.logs.Logs;

class UpdateConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final VersionResponseHandler owner;
	private final String url;
	private final Context context;

	UpdateConfirmListener(VersionResponseHandler versionresponsehandler,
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
		// Throws ActivityNotFoundException when no installed app can handle the URI.
		context.startActivity(intent);
	}
}
