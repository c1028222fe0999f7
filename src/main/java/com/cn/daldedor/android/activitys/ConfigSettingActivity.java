/*
 * Settings screen that keeps a push-notification toggle in shared preferences, opens the FAQ and
 * About pages in BBarActivity, runs an update check and logs the user out. Clicks from the rows
 * and buttons all go through one onClick switch keyed on view id. loadData writes to the checkbox
 * found in initViews, so initViews must run first. Logout clears the in-memory user data, the
 * static token and the saved token, then returns result code 40 to the caller.
 */
package com.cn.daldedor.android.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.UpdateChecker;

/**
 * 设置界面
 */
public class ConfigSettingActivity extends MyBaseActivity implements View.OnClickListener {
	private Button logoutButton;
	private RelativeLayout updateRow, checkUpdateRow, faqRow, aboutRow;
	private ImageView backButton;
	private Button rateButton;
	private Button clearCacheButton;
	private CheckBox pushCheckBox;
	private String aboutUrl;
	/**
	 * 保存推送开关状态
	 */
	final void savePushSetting(boolean status) {
		// The "push" key is the same one loadPushSetting reads; commit writes to storage before
		// returning.
		preferencesEditor.putBoolean("push", status);
		preferencesEditor.commit();
	}

	private void loadPushSetting() {
		// A user who never touched the toggle sees it unchecked, because the default is false.
		boolean status = preferences.getBoolean("push", false);
		pushCheckBox.setChecked(status);
	}

	/**
	 * 注销 注销操作：使token无效，清除内存cache，清除userinfo所有信息。
	 */
	private void logout() {
		// The token is cleared in three places: the Userinfo singleton, the static
		// AppConfig.tokenId, and the saved preference below.
		Userinfo.getInstence().clearAll();
		AppConfig.tokenId = "";
		preferencesEditor.putString(AppConfig.userTokenKey, "");
		preferencesEditor.commit();
		// The caller gets code 40 together with the intent that started this screen.
		setResult(40, getIntent());
		finish();
		// This is the same slide-out animation used by the back button and by onBackIntercepted,
		// so every exit looks alike.
		overridePendingTransition(R.anim.translate_pop_out_from_right,
				R.anim.translate_pop_out_to_right);
	}

	/**
	 * 清除缓存提示框
	 */
	private void showClearCacheDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("是否确定清理缓存");
		builder.setTitle("温馨提示");
		// Only the confirm button clears anything, through ClearCacheClickListener; the cancel
		// button has a null listener and just closes the dialog.
		builder.setPositiveButton("确定", new ClearCacheClickListener(this));
		builder.setNegativeButton("取消", null);
		builder.show();

	}

	@Override
	public int getLayoutId() {
		return R.layout.setting;
	}

	@Override
	public void initViews() {
		logoutButton = (Button) findViewById(R.id.configsetting_button_logout);
		updateRow = (RelativeLayout) findViewById(R.id.configsetting_update_version);
		checkUpdateRow = (RelativeLayout) findViewById(R.id.configsetting_commend);
		faqRow = (RelativeLayout) findViewById(R.id.configsetting_help);
		aboutRow = (RelativeLayout) findViewById(R.id.configsetting_about);
		backButton = (ImageView) findViewById(R.id.configsetting_button_back);
		rateButton = (Button) findViewById(R.id.configsetting_rate_button);
		clearCacheButton = (Button) findViewById(R.id.configsetting_clear_cache);
		pushCheckBox = (CheckBox) findViewById(R.id.configsetting_push_checkbox);

	}

	@Override
	public void loadData() {
		loadPushSetting();
		// The About URL is built once here, while the FAQ URL is built again on each click.
		aboutUrl = UrlConfig.buildUrl("MZM_URL_ABOUT");
	}

	@Override
	public void initListeners() {
		clearCacheButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		checkUpdateRow.setOnClickListener(this);
		updateRow.setOnClickListener(this);
		faqRow.setOnClickListener(this);
		aboutRow.setOnClickListener(this);
		backButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		// Toggle changes go to ConfigSettingCheckListener, which is given this activity.
		pushCheckBox
				.setOnCheckedChangeListener(new ConfigSettingCheckListener(
						this));
	}
	
	@Override
	public boolean shouldInterceptBack() {
		return true;
	}

	@Override
	public void onBackIntercepted() {
		finish();
		overridePendingTransition(R.anim.translate_pop_out_from_right,
				R.anim.translate_pop_out_to_right);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.configsetting_clear_cache:
			showClearCacheDialog();
			break;
		case R.id.configsetting_help:
			// ClickThrottle drops a quick second tap, so one burst of taps opens only one page.
			if (!ClickThrottle.isFastClick()) {
				Intent intent = new Intent(activity, BBarActivity.class);
				intent.putExtra("url", UrlConfig.buildUrl("MZM_URL_QUE"));
				intent.putExtra("name", "常见问题");
				startActivity(intent);
			}
			break;
		// 注销
		case R.id.configsetting_button_logout:
			logout();
			break;

		case R.id.configsetting_update_version:
            // The update check is not throttled; its result comes back through the handler field.
            UpdateChecker.getInstance(activity).checkUpdate(activity, handler);
			break;
		
		case R.id.configsetting_about:
			if (!ClickThrottle.isFastClick()) {
				Intent intent = new Intent(activity, BBarActivity.class);
				intent.putExtra("url", aboutUrl);
				intent.putExtra("name", "关于云帆");
				startActivity(intent);
			}
			break;
		case R.id.configsetting_button_back:
			finish();
			overridePendingTransition(R.anim.translate_pop_out_from_right,
					R.anim.translate_pop_out_to_right);
			break;
		}

	}
	
	/**
	 * This is created when the instance is built, so it already exists when the first click
	 * arrives.
	 */
	Handler handler = new ConfigSettingHandler(ConfigSettingActivity.this);

}
