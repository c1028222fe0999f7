/*
 * Withdrawal screen: it loads the user's receiving accounts, then the amount available to
 * withdraw, and lets the user pick an account, enter an amount and submit a request. The steps are
 * chained through GetCashHandler messages. loadData posts 2 for the card list, CardListCallback
 * sends 4 for the amount, and TakennoCallback enables submit. The listeners and callbacks read and
 * write package-private fields such as cardList, selectedAccount, availableAmount, submitButton
 * and handler, so those fields are state shared across this package.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.a.PaymentAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.android.entity.TakennoVo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

public class GetCashActivity extends MyBaseActivity implements View.OnClickListener {


	 Button submitButton;
	 TextView availableText;

	private EditText amountInput;

	private MyListView accountList;
	private   TextView amountLabel;
	private RelativeLayout backLayout;
	/**
	 * Replaced by each showCardList call; its row order matches cardList.
	 */
	PaymentAdapter accountAdapter;
	ArrayList<CardInfoVo> cardList;
	private ArrayList<String> cardNames;
	/**
	 * Account key of the clicked card, set by CardItemClickListener; it is null until a row is
	 * clicked, and submitCash rejects that case.
	 */
	protected String selectedAccount;
	/**
	 * Withdrawable limit parsed by TakennoCallback; it stays 0 until that request returns a
	 * non-empty list.
	 */
	double availableAmount = 0;
	Handler handler = new GetCashHandler(this);


	@Override
	public int getLayoutId() {
		return R.layout.activity_payment_list;
	}

	@Override
	public void initViews() {
		backLayout=(RelativeLayout) findViewById(R.id.title_back_layout);
		amountLabel=(TextView) findViewById(R.id.amount_label);
		amountInput = (EditText) findViewById(R.id.amount_edit);
		submitButton = (Button) findViewById(R.id.ok_button);
		accountList = (MyListView) findViewById(R.id.account_list);
		availableText = (TextView) findViewById(R.id.available_amount);
	}






		private void initData2(){


	}



	@Override
	public void loadData() {
		initData2();

		// Submit stays disabled until TakennoCallback receives a non-empty amount list.
		submitButton.setEnabled(false);
		// Message 2 runs loadCardList after 500 ms, and its callback then chains the amount
		// request.
		handler.sendEmptyMessageDelayed(2, 500);
		amountInput.setFilters(new InputFilter[]{new InputCharFilter()});


	}


	@Override
	public void initListeners() {

		submitButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);

	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	public void loadCardList() {
		String url = UrlConfig.buildUrl("MZM_URL_SEARCH_MYCOUNT");
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		// Message 0 shows the wait dialog; the callback's message 1 hides it.
		handler.sendEmptyMessage(0);
		HttpClientManager.getClient(activity).post(url, activity, params, new CardListCallback(this, CardInfoVo.class));

	}

	protected void loadAvailableAmount() {
		String url = UrlConfig.buildUrl("MZM_URL_GETCASH_ALLNO");

		YTRequestParams params = new YTRequestParams(1);
		Logs.e("url", url + "");
		params.put("tokenid", AppConfig.tokenId);
		handler.sendEmptyMessage(0);
		HttpClientManager.getClient(activity).post(url, activity, params, new TakennoCallback(this, TakennoVo.class));

	}

	protected void showAddAccountDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("您还没有添加收款账号，是否添加账号");
		builder.setTitle("温馨提示");
		builder.setPositiveButton("确定", new AddAccountListener(this));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	protected void showCardList() {
		// The names list is rebuilt on each call and handed to a new adapter, so row positions
		// stay aligned with cardList indices.
		cardNames = new ArrayList<String>();
		if (cardList != null) {
			for (int i = 0; i < cardList.size(); i++) {
				cardNames.add(cardList.get(i).getListtypename());

			}
			accountAdapter = new PaymentAdapter(activity, cardNames);
			accountList.setAdapter(accountAdapter);
			accountList.setOnItemClickListener(new CardItemClickListener(this));
		}

	}

	public void submitCash() {
		String amount = amountInput.getText().toString().trim();
		// Checks run in order: an account is chosen, then the amount is non-empty, then it is not
		// above availableAmount. Only after all three pass is the request sent.
		if (selectedAccount == null) {
			ToastUtils.getInstance(activity).show("请选择收款账号");
		}  else if ("".equals(amount)) {
			ToastUtils.getInstance(activity).show("请输入金额");
		} else {
			// The test is a strict greater-than, so the exact available amount is allowed. With
			// availableAmount 120.5, "120.5" passes and "150" is rejected here.
			if (Double.parseDouble(amount) > availableAmount) {
				ToastUtils.getInstance(activity).show("请输入有效可提取金额");
				return;
			}
			String url = UrlConfig.buildUrl("MZM_URL_GETCASH");
			YTRequestParams params = new YTRequestParams(1);
			params.put("tokenid", AppConfig.tokenId);
			params.put("money", amount);
			// The chosen account key is sent under the "pkmemaccount" name.
			params.put("pkmemaccount", selectedAccount);
			handler.sendEmptyMessage(0);
			HttpClientManager.getClient(activity).post(url, activity, params, new CashApplyCallback(this, BaseVo.class));

		}

	}



	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		// The switch is on resultCode, not requestCode, so a result of 2 from any started activity
		// reruns loadData. That disables submit and reloads both the cards and the amount.
		switch (resultCode) {
			case 2:
				loadData();
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back_layout:
				finish();
				break;
			case R.id.ok_button:
				submitCash();
				break;
		}
	}
}
