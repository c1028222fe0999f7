/*
 * Screen for applying for a physical card, built directly on FragmentActivity. onCreate calls
 * initViews, bindListeners and then initData; initData sets the activity field that the toasts and
 * requests in openLink, submitApplication and requestPayCard use. isCardBlocked switches
 * behaviour: when true, the agreement link only shows a toast and the apply button reveals the
 * apply layout instead of validating. showingApplyForm records which of the two layouts is
 * visible, so back and the close icon leave the form before finishing the screen. Payment and
 * account checks run in runnables on new threads.
 */
package com.cn.daldedor.android.activitys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.YTRequestParams;

public class ApplyCardActivity extends FragmentActivity implements
		View.OnClickListener {

	private TextView agreementLink;

	protected Application application = null;
	protected SharedPreferences prefs = null;
	protected SharedPreferences.Editor prefsEditor = null;
	protected WaitDialog waitDialog = null;
	protected Resources resources;
	private CheckBox agreeCheckBox;
	Button applyButton;
	private Button payButton;
	private EditText recipientEdit;
	private EditText phoneEdit;
	private EditText addressEdit;
	private TextView titleView;
	LinearLayout applyLayout;
	LinearLayout normalLayout;

	/*
	 * 关闭当前窗口、界面跳回去
	 */
	private ImageView closeImage;

	/**
	 * Receives message 2 once every form check in submitApplication has passed.
	 */
	Handler applyHandler = new ApplyCardHandler(this);

	private String applyLinkUrl;
	Activity activity;
	boolean showingApplyForm = false;

	/**
	 * pay() passes whatever value this holds at that moment to AlipayPayRunnable; it starts as an
	 * empty string.
	 */
	String payUrl = "";
	Handler payHandler = new ApplyCardHandler2(this);

	Handler checkHandler = new AlipayResultHandler(this);

	private boolean isCardBlocked = false;

	private void initLinkStyle() {
		// setFlags replaces the paint's whole flag set with the underline flag, and fake bold is
		// then switched on separately.
		agreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		agreementLink.getPaint().setFakeBoldText(true); // 加粗
	}

	private void openLink() {
		// Relies on the activity field, which initData assigns.
		if (isCardBlocked) {
			ToastUtils.getInstance(activity).show("巧妇难为无米之炊");
		} else {
			Intent intent = new Intent(activity, BBarActivity.class);
			intent.putExtra("url", applyLinkUrl);
			startActivity(intent);
		}
	}

	public void onBackRequested() {
		goBack();
	}

	public int getLayoutId() {
		return R.layout.activity_apply;
	}

	public void initViews() {
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
		agreementLink = (TextView) findViewById(R.id.agreement_link);
		recipientEdit = (EditText) findViewById(R.id.et_recipient);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		addressEdit = (EditText) findViewById(R.id.et_address);
		applyButton = (Button) findViewById(R.id.btn_apply);
		payButton = (Button) findViewById(R.id.btn_pay);
		closeImage = (ImageView) findViewById(R.id.iv_top_bar_left);
		normalLayout = (LinearLayout) findViewById(R.id.layout_normal);
		applyLayout = (LinearLayout) findViewById(R.id.layout_apply);
		titleView = (TextView) findViewById(R.id.tv_top_bar_title);
	}

	/**
	 * Each call starts a new thread, so repeated taps run independent account checks in parallel.
	 */
	public void check(View v) {
		final AlipayAccountCheckRunnable checkRunnable = new AlipayAccountCheckRunnable(
				ApplyCardActivity.this);

		// 启动一个线程执行检测
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();
	}

	public void initData() {

		// The title changes only when the type extra equals "1"; any other value or no extra keeps
		// the layout's title.
		if (getIntent().hasExtra("type")
				&& "1".equals(getIntent().getStringExtra("type"))) {
			titleView.setText("补办实体卡");
		}
		activity = this;
		// Preferences are opened under the name held in AppConfig.defaultCityKey, and one editor
		// is kept for later writes.
		prefs = getSharedPreferences(AppConfig.defaultCityKey, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		application = getApplication();
		resources = activity.getResources();
		waitDialog = new WaitDialog(activity);
		waitDialog.setProgressStyle(0);
		waitDialog.setLoadingText("正在加载数据，请稍候...");
		waitDialog.setIndeterminate(false);

		initLinkStyle();

		// setFilters replaces any filters declared in the layout, so InputCharFilter becomes the
		// only filter on each of the three fields.
		addressEdit
				.setFilters(new InputFilter[] { new InputCharFilter() });
		recipientEdit
				.setFilters(new InputFilter[] { new InputCharFilter() });
		phoneEdit.setFilters(new InputFilter[] { new InputCharFilter() });

		applyLinkUrl = UrlConfig.buildUrl("MZM_URL_APPLY_LINK");
	}

	public void goBack() {
		// While the form is visible, back returns to the normal layout; only a second back
		// finishes.
		if (showingApplyForm) {
			normalLayout.setVisibility(View.VISIBLE);
			applyLayout.setVisibility(View.GONE);
			showingApplyForm = false;
		} else {
			finish();
		}
	}

	public void bindListeners() {
		agreementLink.setOnClickListener(this);
		applyButton.setOnClickListener(ApplyCardActivity.this);
		payButton.setOnClickListener(ApplyCardActivity.this);
		closeImage.setOnClickListener(this);
		agreeCheckBox
				.setOnCheckedChangeListener(new AgreementCheckListener(this));
	}

	public void submitApplication() {
		if (isCardBlocked) {
			normalLayout.setVisibility(View.GONE);
			applyLayout.setVisibility(View.VISIBLE);
			showingApplyForm = true;
		} else {
			// The checks run in order (phone, address, recipient), and the first failure toasts
			// and returns, so only one message shows per tap. The phone text is not trimmed,
			// unlike the other two fields.
			if (!StringUtils.isMobileNumber(phoneEdit.getText().toString())) {
				ToastUtils.getInstance(activity).show("请输入正确手机号");
				return;
			}
			if (addressEdit.getText().toString().trim().length() == 0) {
				ToastUtils.getInstance(activity).show("请输入有效地址");
				return;
			}
			if (recipientEdit.getText().toString().trim().length() == 0) {
				ToastUtils.getInstance(activity).show("请输入收件人姓名");
				return;
			}

			// 走到这一步，就可以直接提交了。
			applyHandler.sendEmptyMessage(2);
		}
	}

	public void requestPayCard() {

		final String card = UrlConfig.buildUrl("MZM_URL_PAYCARD");
		YTRequestParams params = new YTRequestParams(1);
		// type is sent only when def4 is not the empty string.
		if (!"".equals(Userinfo.getInstence().getDef4())) {
			params.put("type", Userinfo.getInstence().getDef4());
		}
		params.put("tokenid", AppConfig.tokenId);
		// Message 0 goes out before the post so payHandler can react while the request is pending.
		payHandler.sendEmptyMessage(0);

		HttpClientManager.getClient(activity).post(card, activity, params,
				new ApplyCardResponseHandler(this, BaseVo.class));

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_bar_left:
			goBack();
			break;
		case R.id.agreement_link:
			openLink();
			break;
		case R.id.btn_apply:
			submitApplication();
			break;
		case R.id.btn_pay:
			requestPayCard();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initViews();
		bindListeners();
		initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// For the back key, super.onKeyDown is skipped and goBack runs instead; every other key
		// gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackRequested();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	/**
	 * 支付按钮点击事件
	 * 
	 * @param v
	 */
	public void pay(View v) {
		// A new thread per tap runs the payment with the current payUrl, so the main thread is not
		// blocked.
		final AlipayPayRunnable payRunnable = new AlipayPayRunnable(
				ApplyCardActivity.this, payUrl);

		// 启动一个线程来进行支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

}
