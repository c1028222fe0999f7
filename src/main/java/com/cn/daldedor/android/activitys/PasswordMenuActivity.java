/*
 * Lets a user either recover a forgotten password with a phone number and an SMS code or change
 * the current password, with the panel chosen from the launching Intent's type extra. Button taps
 * copy the fields into string fields, validate them and reach submitPassword. That method builds a
 * fresh parameter set, encrypts the passwords with ImageKeyUtil and posts to the matching URL. The
 * changeMode field decides both which panel is shown and which request submitPassword builds; the
 * switch button moves to the recovery panel by clearing it. Server replies go to separate response
 * handler classes, and progress and delayed steps go through handler messages.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.listener.AlphanumericWatcher;
import com.cn.daldedor.utils.CountdownTimerBase;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.crypto.ImageKeyUtil;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

public class PasswordMenuActivity extends MyBaseActivity implements
		View.OnClickListener {
	/**
	 * 标题栏两个控件
	 */
	private TextView titleText;
	private ImageView backButton;

	/**
	 * 启动本页的Intent
	 */
	private Intent launchIntent;
	/**
	 * 
	 * 密码输入完整性监测Toast
	 */
	private String oldPwd = "";
	private String newPwd = "";
	private String confirmPwd = "";

	/**
	 * 
	 * 忘记密码输入完整性检测
	 */
	private String mobile = "";
	private String verifyCode = "";
	private String resetPwd = "";

	private String phoneInput = "";

	/**
	 * 发送验证码
	 */
	CountdownTimerBase countDownTimer;

	String resendLabel = "秒后重试";
	/**
	 * 对应的布局
	 */
	private LinearLayout forgetPanel;
	private LinearLayout changePanel;

	/**
	 * 对应框体
	 */
	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;
	private EditText phoneEdit;
	private EditText resetPwdEdit;
	private EditText codeEdit;
	/**
	 * 对应按钮
	 */
	private Button switchButton;
	Button getCodeButton;
	private Button submitButton;
	private Button changePwdButton;

	private boolean forgetFlag = false;
	private boolean phoneFlag = true;
	private boolean forgetEnabled = true;
	private boolean changeMode = false;

	private String phone;
	private String formattedPhone;

	private YTRequestParams requestParams;

	Handler handler = new PasswordMenuHandler(this);

	/**
	 * 用于密码输入完整性检测
	 * 
	 * @param type
	 */
	void validateInput(int type) {
		// Case 1 needs all three change fields filled and the new password repeated exactly. Case
		// 2 needs a valid mobile number and a non-blank reset password of at least 6 characters. A
		// failed check shows a toast and sends nothing. Both cases pass changeMode, so the request
		// built follows the current panel.
		switch (type) {
		case 1:// 用于改密码输入完整性检测
			if (oldPwd.length() == 0 || newPwd.length() == 0
					|| confirmPwd.length() == 0) {
				showToast("请输入密码");
				break;
			}
			if (!newPwd.equals(confirmPwd)) {
				showToast("两次输入密码不一致！");
				break;
			}
			submitPassword(changeMode);
			break;
		case 2:// 用于忘记密码输入完整性检测
			if (mobile.length() == 0 || !StringUtils.isMobileNumber(mobile)) {
				showToast("请输入正确的手机号");
				break;
			}
			if ("".equals(resetPwd.trim()) || resetPwd.length() < 6) {
				showToast("请输入有效密码");
				break;
			}
			submitPassword(changeMode);
		}
	}

	/**
	 * 从末尾起每四位插入一个空格
	 */
	private String formatWithSpaces(String str) {
		// Reversing lets groups be counted from the end. i steps by 5 because each inserted space
		// shifts later positions by one, while len keeps the length from before any insertion.
		// Example: 12345678901 reversed is 10987654321, spaces at 4 and 9 give 1098 7654 321, and
		// reversing back gives 123 4567 8901.
		StringBuilder sb = new StringBuilder(str);
		sb.reverse();
		for (int i = 4, len = sb.length(); i < len; i += 5) {
			sb.insert(i, ' ');
		}
		sb.reverse();
		return sb.toString();
	}

	/**
	 * 根据Intent的type获取当前用户的动作（忘密/改密）
	 */
	private void initMode() {
		launchIntent = getIntent();
		String mode = launchIntent.getStringExtra("type");
		// A missing or empty type leaves the title unset and keeps the defaults, changeMode false
		// and forgetEnabled true, so the recovery panel is shown.
		if (mode == null || "".equals(mode)) {
			ToastUtils.getInstance(activity).show("未找到类型");
		} else {
			if (mode.equals("1")) {
				this.titleText.setText("找回密码");
				changeMode = false;
				forgetEnabled = true;
			} else {
				this.titleText.setText("修改密码");
				changeMode = true;
				forgetEnabled = false;
			}
		}
		updatePanels();
	}

	/**
	 * 忘记密码页面切换 上边栏不变
	 */
	private void showForgetPanel() {
		// Clearing changeMode makes the next submitPassword build the recovery request.
		changeMode = false;
		changePanel.setVisibility(View.GONE);
		forgetPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * 
	 * 忘记密码验证码倒计时，并保存手机号码
	 */
	final void savePhone() {
		// Stores the number the code was sent to, prefixed with +86 and grouped by
		// formatWithSpaces.
		startCountDown(getCodeButton);
		phone = phoneInput;
		formattedPhone = "+86" + " " + formatWithSpaces(phone);
	}

	@Override
	public int getLayoutId() {

		return R.layout.activity_password;
	}

	/**
	 * 用于在忘记密码获取验证码时对手机号进行检测并请求验证码
	 * 
	 * @param i
	 */
	public void requestVerifyCode(int i) {
		// All whitespace is removed before the mobile check, so digits typed with spaces between
		// groups still pass. The code button is made unclickable before the request is posted.
		phoneInput = phoneEdit.getText().toString().trim()
				.replaceAll("\\s*", "");
		if (phoneInput != null && phoneInput != "") {
			if (StringUtils.isMobileNumber(phoneInput)) {
				handler.sendEmptyMessage(0);
				getCodeButton.setClickable(false);
				String url = UrlConfig.buildUrl("MZM_URL_GETVCODE");
				// 发起请求
				YTRequestParams requestParams = new YTRequestParams(1);
				requestParams.put("mobile", phoneInput);
				HttpClientManager.getClient(activity).post(url, activity,
						requestParams,
						new PasswordSubmitHandler(this, BaseVo.class));
			} else {
				ToastUtils.getInstance(activity).show("请输入正确手机号");
			}
		} else {
			ToastUtils.getInstance(activity).show("请输入正确手机号");
		}
	}

	/**
	 * 
	 * 点击获取到验证码后的开始倒计时操作
	 */
	protected void startCountDown(Button button) {
		ToastUtils.getInstance(activity).show("发送成功，请注意查收短信");
		// Only the first call creates and starts the timer; later calls only show the toast and
		// leave the existing timer as it is.
		if (countDownTimer == null) {
			countDownTimer = new PasswordCountdownTimer(this, activity,
					handler, 888, 999, 60, button);
			countDownTimer.start(1);
		}

	}

	/**
	 * 
	 * 显示Toast
	 * 
	 * @param msg
	 */
	public void showToast(String msg) {
		ToastUtils.getInstance(activity).show(msg);
	}

	/**
	 * 用于忘密/改密的申请更改密码的函数
	 * 
	 * @param changeMode
	 */
	public void submitPassword(boolean changeMode) {
		String url;
		Logs.e("isFind", changeMode + "");
		// Each call starts from new parameters holding only the token id, so values from an
		// earlier attempt are not carried over.
		createRequestParams();
		if (!changeMode) {
			// 忘密
			try {
				// If encryption throws, a toast is shown and the method returns before any handler
				// message or request is sent.
				requestParams.put("newpwd", ImageKeyUtil.encrypt(resetPwd));
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.getInstance(activity).show("加密组件失败，请稍后再试");
				return;
			}
			requestParams.put("mobile", mobile);
			requestParams.put("code", verifyCode);
			url = UrlConfig.buildUrl("MZM_URL_FORGET");
			Logs.e("找回模式", url);
		} else {
			// 改密
			createRequestParams();
			requestParams.put("tokenid", AppConfig.tokenId);
			requestParams.put("type", "MEMBER");
			try {
				requestParams.put("newpwd", ImageKeyUtil.encrypt(newPwd));
				requestParams.put("oldpwd", ImageKeyUtil.encrypt(oldPwd));
			} catch (Exception e) {
				ToastUtils.getInstance(activity).show("加密组件加载出错，请稍后再试");
				return;
			}
			url = UrlConfig.buildUrl("MZM_URL_UPDATE_CHANGEPD");
			Logs.e("修改模式", url);
		}
		// Message 0 is sent just before the post, and both branches use the same response handler
		// class.
		handler.sendEmptyMessage(0);
		HttpClientManager.getClient(activity).post(
				url,
				activity,
				requestParams,
				new PasswordChangeResultHandler(this, BaseVo.class));
	}

	@Override
	public void initViews() {
		// 标题栏两个控件
		titleText = (TextView) findViewById(R.id.title_text);
		backButton = (ImageView) findViewById(R.id.title_back);
		changePanel = (LinearLayout) findViewById(R.id.activity_password_panel_changepwd);
		oldPwdEdit = (EditText) findViewById(R.id.activity_password_old);
		newPwdEdit = (EditText) findViewById(R.id.activity_password_new);
		confirmPwdEdit = (EditText) findViewById(R.id.activity_password_confirm);

		changePwdButton = (Button) findViewById(R.id.activity_password_makesure);
		forgetPanel = (LinearLayout) findViewById(R.id.activity_password_panel_forgetpwd);
		switchButton = (Button) findViewById(R.id.activity_password_switch_mode_main);
		phoneEdit = (EditText) findViewById(R.id.activity_password_phone);
		codeEdit = (EditText) findViewById(R.id.activity_password_code);
		resetPwdEdit = (EditText) findViewById(R.id.activity_password_new_forget);
		getCodeButton = (Button) findViewById(R.id.activity_password_get_capture);
		submitButton = (Button) findViewById(R.id.activity_password_submit);
	}

	@Override
	public void loadData() {
		// The watchers go on the four password fields before initMode runs; this uses the views,
		// so initViews must already have run.
		confirmPwdEdit.addTextChangedListener(new AlphanumericWatcher(
				confirmPwdEdit));
		oldPwdEdit.addTextChangedListener(new AlphanumericWatcher(oldPwdEdit));
		newPwdEdit.addTextChangedListener(new AlphanumericWatcher(newPwdEdit));
		resetPwdEdit.addTextChangedListener(new AlphanumericWatcher(
				resetPwdEdit));
		initMode();
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		changePwdButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);
	}

	/**
	 * 根据初始化的mode动作决定画面
	 */
	public void updatePanels() {
		// Only makes a panel visible and never hides one; when changeMode is set, the change panel
		// is shown and the recovery panel is left alone.
		if (changeMode) {
			changePanel.setVisibility(View.VISIBLE);
			return;
		} else {
			if (forgetEnabled) {
				forgetPanel.setVisibility(View.VISIBLE);
			}
		}

	}

	public void createRequestParams() {
		this.requestParams = new YTRequestParams(1);
		requestParams.put("tokenid", AppConfig.tokenId);
	}

	/**
	 * The recovery submit goes through handler message 2 instead of calling validateInput
	 * directly.
	 */
	public void sendSubmitMessage() {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.activity_password_switch_mode_main:
			showForgetPanel();
			break;
		case R.id.activity_password_makesure:
			// The change fields are read untrimmed, so spaces count as characters, while the
			// recovery fields below are trimmed.
			oldPwd = oldPwdEdit.getText().toString();
			newPwd = newPwdEdit.getText().toString();
			confirmPwd = confirmPwdEdit.getText().toString();
			validateInput(1);
			break;
		case R.id.title_back:
			finish();
			break;
		case R.id.activity_password_get_capture:
			requestVerifyCode(2);
			break;
		case R.id.activity_password_submit:
			mobile = phoneEdit.getText().toString().trim();
			resetPwd = resetPwdEdit.getText().toString().trim();
			verifyCode = codeEdit.getText().toString().trim();
			// An empty mobile, password or code stops here with a toast before any further check.
			if ("".equals(mobile) || "".equals(resetPwd) || "".equals(verifyCode)) {
				ToastUtils.getInstance(activity).show("请提交完整信息");
			} else {
				sendSubmitMessage();
			}
			break;
		}

	}

}
