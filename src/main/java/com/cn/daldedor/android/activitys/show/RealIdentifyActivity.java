/*
 * Handles real-name verification. On load both inputs are disabled and the current status is
 * requested with the token. Submit checks that name and ID number are both filled and that
 * StringUtils.isIdCardNo accepts the ID, then posts both. Each request first sends message 1 to
 * the handler, and responses go to handler classes that receive this activity.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.VerifyVo;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * 实名认证界面
 */
public class RealIdentifyActivity extends MyBaseActivity implements
		View.OnClickListener {

	// 标题返回
	private ImageView backButton;
	// 身份证号填写框
	EditText idCardEdit;
	// 姓名填写框
	EditText nameEdit;
	// 提交按钮
	Button submitButton;

	// 姓名/身份证号码    用于记录数据
	private String name = "";
	/**
	 * Set by validateAndSubmit from the trimmed inputs and read by submitIdentity, so
	 * submitIdentity must run after validation.
	 */
	private String idCard = "";

	// 消息处理
	Handler handler = new RealIdentifyHandler(RealIdentifyActivity.this);

	/**
	 * 校验身份证信息是否符合规范
	 */
	private void validateAndSubmit() {
		idCard = idCardEdit.getText().toString().trim();
		name = nameEdit.getText().toString().trim();

		// Emptiness is checked first, so a blank name with a bad ID number shows only the fill-in
		// prompt.
		if ("".equals(idCard) || "".equals(name)) {
			ToastUtils.getInstance(activity).show("请填写完整信息");
		} else {
			if (!StringUtils.isIdCardNo(idCard)) {
				ToastUtils.getInstance(activity).show("请填写正确身份证号");
			} else {
				submitIdentity();
			}

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_realidentify;
	}

	@Override
	public void initViews() {
		submitButton = (Button) findViewById(R.id.btn_real_submit);
		idCardEdit = (EditText) findViewById(R.id.et_real_idcard);
		nameEdit = (EditText) findViewById(R.id.et_real_name);
		backButton = (ImageView) findViewById(R.id.iv_title_back);
	}

	@Override
	public void loadData() {
		// The inputs start disabled, and this class itself never enables them.
		idCardEdit.setEnabled(false);
		nameEdit.setEnabled(false);
		idCardEdit.setFilters(new InputFilter[] { new InputCharFilter() });
		nameEdit.setFilters(new InputFilter[] { new InputCharFilter() });
		
		// 从网络加载信息
		loadStatus();
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	/**
	 * 关闭界面
	 */
	public void finishActivity() {

		finish();
	}

	
	/**
	 * 提交身份证
	 * 发出事件以后，屏蔽掉点击响应
	 */
	public void submitIdentity() {
		
		handler.sendEmptyMessage(1);
		
		// Stops repeat taps from sending a second request. This class never enables the button
		// again.
		submitButton.setEnabled(false);
		String url = UrlConfig.buildUrl("MZM_URL_REALIDEN");
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		Logs.e("url", url);
		
		params.put("meidcard", idCard);
		params.put("mename", name);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new SubmitResponseHandler(this, BaseVo.class));
	}

	/**
	 * 从网络请求认证状态
	 */
	private void loadStatus() {
		handler.sendEmptyMessage(1);
		String url = UrlConfig.buildUrl("MZM_URL_REALSTATUE");
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		Logs.e(" real url is", url);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new VerifyResponseHandler(this, VerifyVo.class));

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finishActivity();
			break;
		case R.id.btn_real_submit:
			validateAndSubmit();

			break;
		default:
			break;
		}
	}
}
