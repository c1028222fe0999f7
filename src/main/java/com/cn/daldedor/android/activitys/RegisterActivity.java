/*
 * Drives a phone-number registration screen in two modes, free and merchant-recommended, chosen
 * from the launching intent's "type" extra ("1" merchant, "2" free). Tapping the code button posts
 * the whitespace-stripped mobile number, and prepareMobileDisplay starts a countdown that clears
 * canSendCode so further code requests are ignored. On submit, validateForm copies every input
 * into the string fields and checks them. submitRegister then posts those fields once, guarded by
 * canSubmit. showRegisterSuccess swaps the form for a result panel, a scan can fill the
 * recommender field, and onDestroy cancels any running countdown.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.UserInfoVo;
import com.cn.daldedor.android.listener.AlphanumericWatcher;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.CountdownTimerBase;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.crypto.ImageKeyUtil;
import com.brinevik.common.zxing.CaptureActivity;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * 在注册流程中验证手机号，注册
 * 
 */
public class RegisterActivity extends MyBaseActivity implements View.OnClickListener {
	/**
	 * These edits are read only when a request is made; their text is copied, with all whitespace
	 * removed, into the string fields below.
	 */
	private EditText recPeopleEdit, cardNoEdit, mobileEdit, passwordEdit,
			confirmPasswordEdit, verifyCodeEdit;
	private TextView titleText, mobileText, cardNoText;
	private RelativeLayout backLayout, typeLayout;
	Button getCodeButton, submitButton;
	private Button actionButton, closeButton;
	private ImageView scanImage;
	private LinearLayout formLayout, recommendLayout, resultLayout;
	UserInfoVo userInfo;
	private Intent startIntent;
	CountdownTimerBase countDownTimer;
	/**
	 * Cleared by startCountdown; while false, requestVerifyCode does nothing.
	 */
	boolean canSendCode = true;
	/**
	 * mobile holds the stripped number that is sent to the server; mobileNumber and displayMobile
	 * are set only by prepareMobileDisplay.
	 */
	private String tempText = "", mobile = "", mobileNumber, displayMobile,
			rawPassword = "", confirmPassword = "",
			verifyCode = "", cardNo = "", savedPassword, recPeople = "";
	String retryHint = "秒后重试";
	private String registerType = "";
	private int unusedCount = 0;
	/**
	 * True for free registration; it decides the title, whether the recommend panel shows, the
	 * regtp value sent, and whether the recommender and card checks run.
	 */
	boolean freeRegister = false;
	boolean unusedFlag = false;
	private boolean unusedEnabled = true;
	Handler handler=new RegisterHandler(this);

	boolean canSubmit = true;// 防止重复提交服务器

	/**
	 * Groups digits in fours from the right, e.g. "12345678901" reversed is "10987654321", spaces
	 * at 4 and 9 give "1098 7654 321", and reversing again gives "123 4567 8901".
	 */
	private String formatMobile(String mobile) {
		StringBuilder mNumber = new StringBuilder(mobile);
		mNumber.reverse();
		int len = mNumber.length();
		// len is taken before any insert, so for an 11-digit number the loop stops after inserting
		// at 4 and 9.
		for (int i = 4; i < len; i += 5) {
			mNumber.insert(i, ' ');
		}
		mNumber.reverse();
		return mNumber.toString();
	}

	/**
	 * @param isFree
	 *            true：自由注册，false：商家注册
	 */
	private void setFreeRegister(boolean isFree) {
		// updateRegisterTitle takes its text from freeRegister, so the field has to be set before
		// that call.
		if (isFree) {
			freeRegister = true;
			updateRegisterTitle(1);
		} else {
			freeRegister = false;
			updateRegisterTitle(2);
		}
	}

	/**
	 * 提交注册信息到服务器
	 * 
	 * @param isFree
	 *            true：自由注册：false：商家注册
	 */
	final void submitRegister(boolean isFree) {
		if (!canSubmit) {
			Logs.e("重复提交结果","----");
			return;
		}
		// Cleared before any other work, so a second tap while the first request is pending is
		// only logged.
		canSubmit = false;
		if (userInfo == null) {
			userInfo = new UserInfoVo();
		}
		String url = "";
		if (isFree) {
			url = UrlConfig.buildUrl("MZM_URL_REGIST");
		} else {
			url = UrlConfig.buildUrl("MZM_URL_REGIST");
		}
		// Maps the mode to regtp: 0 for free, 1 for merchant; only merchant mode also sends the
		// recommender and the card number.
		int regType = freeRegister ? 0 : 1;
		YTRequestParams params = new YTRequestParams(1);
		params.put("mobilenum", mobile);
		params.put("pwd", savedPassword);
		params.put("client", "app");
		// 验证码
		params.put("code", verifyCode);
		switch (regType) {
		case 0:
			params.put("regtp", "0");
			break;
		case 1:
			// 注册类型参数
			params.put("regtp", "1");
			Logs.e("recpeople", recPeople);
			// 推荐人
			params.put("recpeople", recPeople);
			// 推荐卡
			params.put("cardno", cardNo);
			break;

		default:
			break;
		}
		params.put("client", "app");
		params.put("mobilenum", mobile);
		// The password is sent as ImageKeyUtil.md5 of rawPassword; if hashing throws, the trace is
		// printed and the post still goes out.
		try {
			params.put("pwd", ImageKeyUtil.md5(rawPassword));
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.sendEmptyMessage(0);
		// Greys the submit button while the request runs; the reply goes to
		// RegisterUserInfoHandler, which is given this activity.
		submitButton.setBackgroundResource(R.drawable.btn_no_click);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new RegisterUserInfoHandler(this, UserInfoVo.class));
	}

	/**
	 * 读取注册类型，商家推荐注册，自由注册
	 */
	private void readRegisterType() {
		startIntent = getIntent();
		registerType = startIntent.getStringExtra("type");
		// A missing extra or any value other than "1" or "2" leaves freeRegister false and the
		// title untouched.
		if (registerType != null && registerType != "") {
			if ("1".equals(registerType)) {
				setFreeRegister(false);
				Logs.e("这次注册的是商家", registerType);
			} else if ("2".equals(registerType)) {
				setFreeRegister(true);
				Logs.e("这次注册的是自由", registerType);
			}
		}
	}

	/**
	 * Needs userInfo to be set, since the shown number and card come from its getMobilnum and
	 * getCardno.
	 */
	final void showRegisterSuccess() {
		// 隐藏(取消)下面的小按钮，显示注册成功后的信息
		getCodeButton.setVisibility(View.GONE);
		mobileText.setText(userInfo.getMobilnum());
		cardNoText.setText(userInfo.getCardno());
		formLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
	}

	// 请求服务器获取验证码
	private void requestVerifyCode() {
		if (canSendCode) {
			// All whitespace is removed, so "123 4567 8901" becomes "12345678901" before the
			// format check.
			mobile = mobileEdit.getText().toString().trim()
					.replaceAll("\\s*", "");
			if (mobile == null || "".equals(mobile)) {
				ToastUtils.getInstance(activity).show("请输入手机号");
				return;
			}
			if (!StringUtils.isMobileNumber(mobile)) {
				ToastUtils.getInstance(activity).show("请输入正确手机号");
				return;
			}
			handler.sendEmptyMessage(0);
			// Making the button unclickable blocks a second tap while this request is pending.
			getCodeButton.setClickable(false);
			verifyCode = verifyCodeEdit.getText().toString().trim()
					.replaceAll("\\s*", "");
			String url = UrlConfig.buildUrl("MZM_URL_REGISTER_GETVCODE");
			YTRequestParams params = new YTRequestParams(1);
			params.put("mobile", mobile);
			HttpClientManager.getClient(activity).post(url, activity, params,
					new RegisterVerifyCodeHandler(this, BaseVo.class));
		}
	}

	/**
	 * Starts the resend countdown and builds the display form, e.g. "12345678901" gives "+86 123
	 * 4567 8901".
	 */
	final void prepareMobileDisplay() {
		startCountdown(getCodeButton);
		mobileNumber = mobile;
		displayMobile = "+86 " + formatMobile(mobileNumber);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register;
	}

	public void updateRegisterTitle(int type) {
		if (!freeRegister) {
			titleText.setText("商家推荐注册");
			recommendLayout.setVisibility(View.VISIBLE);
		} else {
			titleText.setText("自由注册");
			recommendLayout.setVisibility(View.GONE);
		}
	}

	// 提供获取验证码按钮倒计时
	protected void startCountdown(Button verifyCodeBtn) {
		ToastUtils.getInstance(activity).show("发送成功，请注意查收短信");
		// A timer is made only when none exists, so repeated calls show the toast but start no
		// second countdown.
		if (countDownTimer == null) {
			canSendCode = false;
			countDownTimer = new RegisterCountdownTimer(this, activity,
					handler, 888, 999, 60, verifyCodeBtn);
			countDownTimer.start(1);
		}
	}

	/**
	 * 提交表单前验证输入内容
	 * 
	 * @return true：数据验证通过，false：数据有误
	 */
	public boolean validateForm(boolean free) {
		// Every field is re-read and stripped on each call, so the string fields match the inputs
		// at the moment submitRegister sends them.
		recPeople = recPeopleEdit.getText().toString().trim()
				.replaceAll("\\s*", "");
		cardNo = cardNoEdit.getText().toString().trim().replaceAll("\\s*", "");
		mobile = mobileEdit.getText().toString().trim().replaceAll("\\s*", "");
		rawPassword = passwordEdit.getText().toString().trim()
				.replaceAll("\\s*", "");
		confirmPassword = confirmPasswordEdit.getText().toString().trim()
				.replaceAll("\\s*", "");
		verifyCode = verifyCodeEdit.getText().toString().trim()
				.replaceAll("\\s*", "");
		// The order of the checks decides which toast shows: mobile first, then empty passwords,
		// then a mismatch, then a missing code.
		if (mobile.isEmpty() || !StringUtils.isMobileNumber(mobile)) {
			ToastUtils.getInstance(activity).show("请输入正确手机号");
			return false;
		}
		if (rawPassword.isEmpty() || confirmPassword.isEmpty()) {
			ToastUtils.getInstance(activity).show("请输入密码");
			return false;
		}
		if (!rawPassword.isEmpty() && !rawPassword.equals(confirmPassword)) {
			ToastUtils.getInstance(activity).show("请输入正确的密码格式");
			return false;
		}
		if (verifyCode.isEmpty()) {
			ToastUtils.getInstance(activity).show("请输入验证码");
			return false;
		}
		// These extra checks depend on the freeRegister field: the recommender must be a valid
		// mobile number and the card number must not be empty.
		if (!freeRegister) {
			// 推荐人手机号校验
			if (!StringUtils.isMobileNumber(recPeople)) {
				ToastUtils.getInstance(activity).show("请输入正确手机号");
				return false;
			}
			// 卡号不能为空
			if (cardNo.isEmpty()) {
				ToastUtils.getInstance(activity).show("请输入正确卡号信息");
				return false;
			}
		}
		return true;
	}

	@Override
	public void initViews() {
		titleText = (TextView) findViewById(R.id.titleText);
		typeLayout = (RelativeLayout) findViewById(R.id.rightLayout);
		backLayout = (RelativeLayout) findViewById(R.id.backLayout);
		actionButton = (Button) findViewById(R.id.actionButton);
		formLayout = (LinearLayout) findViewById(R.id.formLayout);
		recommendLayout = (LinearLayout) findViewById(R.id.recommendLayout);
		resultLayout = (LinearLayout) findViewById(R.id.resultLayout);
		recPeopleEdit = (EditText) findViewById(R.id.recPeopleEdit);
		scanImage = (ImageView) findViewById(R.id.scanImage);
		cardNoEdit = (EditText) findViewById(R.id.cardNoEdit);
		mobileEdit = (EditText) findViewById(R.id.mobileEdit);
		passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		confirmPasswordEdit = (EditText)findViewById(R.id.confirmPassword);
		verifyCodeEdit = (EditText) findViewById(R.id.verifyCodeEdit);
		getCodeButton = (Button) findViewById(R.id.getCodeButton);
		submitButton = (Button) findViewById(R.id.submitButton);

		mobileText = (TextView) findViewById(R.id.mobileText);
		cardNoText = (TextView) findViewById(R.id.cardNoText);
		closeButton = (Button) findViewById(R.id.closeButton);

	}

	@Override
	public void loadData() {
		// Restricts both password edits through AlphanumericWatcher; readRegisterType writes to
		// titleText and recommendLayout, so it needs initViews to have run.
		passwordEdit.addTextChangedListener(new AlphanumericWatcher(passwordEdit));
		confirmPasswordEdit.addTextChangedListener(new AlphanumericWatcher(confirmPasswordEdit));
		readRegisterType();
	}

	@Override
	public void initListeners() {
		typeLayout.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		scanImage.setOnClickListener(this);
	}

	/**
	 * 是否拦截返回键
	 */
	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.e("onActivityResult", "" + resultCode);
		// Only resultCode is checked, so any child result of RESULT_OK with a "scan_result" extra
		// fills the recommender field; request code 22 is not compared.
		switch (resultCode) {
		case RESULT_OK:
			String barcodeResult = "";
			if (data != null) {
				barcodeResult = data.getStringExtra("scan_result");
				recPeopleEdit.setText(barcodeResult);
			}
			Logs.e("barcoderesult", "" + barcodeResult);
			break;

		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLayout:
			closeActivity();
			break;
		case R.id.scanImage:
			startIntent = new Intent(this,CaptureActivity.class);
			startActivityForResult(startIntent,22);
			break;
		case R.id.getCodeButton:
			// 请求服务器，获取验证码
			Logs.e("开始获取验证码", "-----");
			// ClickThrottle.isFastClick filters rapid repeat taps before a code request is made.
			if (!ClickThrottle.isFastClick()) {
				requestVerifyCode();
			}
			break;
		case R.id.submitButton:
			// 请求服务器，提交注册信息
			if (validateForm(freeRegister)) {
				submitRegister(freeRegister);
			}
			break;
		case R.id.closeButton:
			// 关闭注册成功提示，回到原来界面
			finish();
			break;
		default:
			break;
		}
	}

	private void closeActivity() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Cancels the countdown so it stops running once the screen is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel(1);
		}
		super.onDestroy();
	}

}
