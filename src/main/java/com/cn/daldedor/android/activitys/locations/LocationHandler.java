/*
 * Moves LocationActivity's map camera: message 0 applies startCameraUpdate and message 1 applies
 * zoomCameraUpdate. Both check only startCameraUpdate, so neither moves the camera unless a single
 * shop's marker was shown.
 */
package com.cn.daldedor.android.activitys.locations;

import android.os.Handler;
import android.os.Message;

class LocationHandler extends Handler {
	final LocationActivity activity;

	LocationHandler(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.startCameraUpdate != null) {
				activity.aMap.moveCamera(activity.startCameraUpdate);
			}
			break;
		case 1:
			if (activity.startCameraUpdate != null) {
				activity.aMap.moveCamera(activity.zoomCameraUpdate);
			}
			break;
		default:
			break;
		}
	}
}
