/*
 * Forwards each change of the switch to ConfigSettingActivity.savePushSetting, passing true when
 * checked and false when unchecked.
 */
package com.cn.daldedor.android.activitys;

import android.widget.CompoundButton;

class ConfigSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final ConfigSettingActivity activity;

	ConfigSettingCheckListener(ConfigSettingActivity configSettingActivity) {
		this.activity = configSettingActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.savePushSetting(true);
		} else {
			activity.savePushSetting(false);
		}
	}
	
	
}
