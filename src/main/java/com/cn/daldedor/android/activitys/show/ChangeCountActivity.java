/*
 * Edits the number of an existing account. readIntent fills the field and the bank-name label from
 * launch extras, the clear icon empties the field, and save posts the new number with the account
 * key. The request goes out only when the number differs from the original, and it first sends
 * message 0 to the handler. readIntent writes to the views, so initViews must run before loadData.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

public class ChangeCountActivity extends MyBaseActivity implements
		View.OnClickListener {

	private EditText accountEdit;
	private ImageView clearButton;
	private TextView bankNameText;
	/**
	 * Key of the account being edited. It is sent unchanged as pkmberaccount.
	 */
	private String pkMemberAccount;
	/**
	 * Original number from the extras. If the extra is absent it stays null, and any non-empty
	 * entry then counts as changed.
	 */
	private String account;
	private String openBankName;
	private RelativeLayout backLayout;
	private TextView saveButton;

	Handler handler = new ChangeCountMessageHandler(this);

	private void readIntent() {
		Intent intent = getIntent();

		if (intent.hasExtra("account")) {
			account = intent.getStringExtra("account");
			Logs.e("account", account);
			accountEdit.setText(account);
		}
		if (intent.hasExtra("pkmberaccount")) {
			pkMemberAccount = intent.getStringExtra("pkmberaccount");
			Logs.e("str_accountpkid", pkMemberAccount);
		}

		if (intent.hasExtra("openbankname")) {
			openBankName = intent.getStringExtra("openbankname");
			if (openBankName != null) {
				Logs.e("str_accountname", openBankName);
				bankNameText.setText(openBankName);
			}
		}

	}

	/**
	 * Compares the trimmed entry with the original. An entry that differs only by surrounding
	 * spaces counts as unchanged, so nothing is sent and the user gets no message.
	 */
	private void submitChange() {
		String numberString = accountEdit.getText().toString().trim();

		if (!numberString.equals(account)) {
			String url = UrlConfig.buildUrl("MZM_URL_MYCOUNT");
			YTRequestParams params = new YTRequestParams(1);
			params.put("tokenid", "" + Userinfo.getInstence().getTokenid());
			params.put("pkmberaccount", pkMemberAccount);
			params.put("account", numberString);
			handler.sendEmptyMessage(0);
			HttpClientManager.getClient(activity).post(activity, url,
					params, new ChangeCountHandler(this, BaseVo.class));

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_changecount;
	}

	@Override
	public void initViews() {
		backLayout=(RelativeLayout)findViewById(R.id.iv_title_back);
		bankNameText = (TextView) findViewById(R.id.tv_changecount_bankname);
		saveButton = (TextView) findViewById(R.id.tv_changecount_save);
		accountEdit = (EditText) findViewById(R.id.et_changecount_account);
		clearButton = (ImageView) findViewById(R.id.iv_changecount_clear);
	}

	@Override
	public void loadData() {

		readIntent();

		accountEdit.setFilters(new InputFilter[] { new InputCharFilter() });
	}

	@Override
	public void initListeners() {

		saveButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

 
	@Override
	public void onBackIntercepted() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		case R.id.tv_changecount_save:
			// Tests the untrimmed text, so spaces alone pass. submitChange then trims them to an
			// empty string and sends it unless the original was also empty.
			if (!accountEdit.getText().toString().equals("")) {
				submitChange();

			}
			break;
		case R.id.iv_changecount_clear:
			accountEdit.setText("");
			break;
		default:
			break;
		}
	}

}
