/*
 * Collects a new payment account. On load it fetches card types with the token, lists their names
 * and adds character filters to the three text fields. The bank list is fetched only when first
 * asked for. Submit checks the entry and posts it to the add-account endpoint. Responses go to
 * handler classes that receive this activity. selectedPkList, bankCode, bankName and typeName are
 * the selection state that submitAddCount reads. Every request first sends message 0 to the shared
 * handler. loadData reads the views, so initViews must run before it.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.a.PaymentAdapter;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.CardTypeVo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

/**
 * 新增账户界面
 */
public class AddNewCountActivity extends MyBaseActivity {
	// 类别列表
	ArrayList<CardTypeVo> cardTypes;
	/**
	 * While this is null, showBankList starts a bank-type fetch instead of showing the list.
	 */
	ArrayList<CardTypeVo> bankTypes;

	PaymentAdapter cardTypeAdapter;
	PaymentAdapter bankAdapter;

	/**
	 * Key of the chosen account type. Null means none is chosen, and submitAddCount refuses to
	 * send. The value 1802 switches submission to the bank-card path.
	 */
	String selectedPkList;

	String typeName = "";
	/**
	 * Needed only on the bank-card path. submitAddCount sets it to an empty string for every other
	 * type.
	 */
	String bankCode;
	String bankName;

	private RelativeLayout backLayout;
	private EditText nameEdit;
	private EditText accountEdit;
	private EditText branchBankEdit;
	private Button submitButton;
	private LinearLayout bankLayout;

	private MyListView cardTypeListView;
	private MyListView bankListView;


	 Handler handler = new AddCountMessageHandler(this);

	/**
	 * Posts the token to the card-type endpoint. The reply goes to CardTypeListHandler, which is
	 * given this activity.
	 */
	private void loadCardTypes() {		
		handler.sendEmptyMessage(0);
		String url = UrlConfig.buildUrl("MZM_URL_CARDTYPE");
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		params.put("ts", "-1");
		HttpClientManager.getClient(activity).post(url, activity, params,
				new CardTypeListHandler(this, CardTypeVo.class));

	}

	/**
	 * Unlike the card-type request, this posts no parameters, not even the token.
	 */
	private void loadBankTypes() {
		String url = UrlConfig.buildUrl("MZM_URL_BANKTYPE");

		handler.sendEmptyMessage(0);
		
		HttpClientManager.getClient(activity).post(url, activity, null,
				new CardTypeHandler(this, CardTypeVo.class));

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_addcount;
	}

	@Override
	public void initViews() {
		branchBankEdit = (EditText) findViewById(R.id.et_dialog_branchbank);
		nameEdit = (EditText) findViewById(R.id.et_dialog_name);
		bankLayout = (LinearLayout) findViewById(R.id.llayout_dialog_banktype);
		backLayout = (RelativeLayout) findViewById(R.id.iv_title_back);
		accountEdit = (EditText) findViewById(R.id.et_dialog_account);
		submitButton = (Button) findViewById(R.id.btn_dialog_submit);
		bankListView = (MyListView) findViewById(R.id.list_dialog_banktype);
		cardTypeListView = (MyListView) findViewById(R.id.listview_show_accountitem);
	}

	/**
	 * Also runs from onActivityResult, so each reload fetches card types again and installs fresh
	 * filter arrays.
	 */
	@Override
	public void loadData() {
		loadCardTypes();
		
		branchBankEdit.setFilters(new InputFilter[] { new InputCharFilter() });
		nameEdit.setFilters(new InputFilter[] { new InputCharFilter() });
		accountEdit.setFilters(new InputFilter[] { new InputCharFilter() });

	}

	@Override
	public void initListeners() {
		submitButton.setOnClickListener((new SubmitClickListener(this)));
		backLayout.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	 AdapterView.OnItemClickListener bankItemClickListener = new AddCountTypeClickListener(this);

	/**
	 * When showing with no bank list yet, only the fetch starts and the panel keeps its current
	 * visibility. When hiding, the list gets an adapter built with null data so old rows are
	 * dropped.
	 */
	protected void showBankList(boolean show) {
		if (show) {
			if (bankTypes != null) {

				ArrayList<String> datas = new ArrayList<String>();

				for (int i = 0; i < bankTypes.size(); i++) {
					datas.add(bankTypes.get(i).getTypename());
				}
				bankAdapter = new PaymentAdapter(activity, datas);
				bankListView.setAdapter(bankAdapter);
				bankListView.setOnItemClickListener(bankItemClickListener);

				bankLayout.setVisibility(View.VISIBLE);
			} else {
				loadBankTypes();
			}
		} else {
			bankLayout.setVisibility(View.GONE);
			bankAdapter = new PaymentAdapter(activity, null);
			bankListView.setAdapter(bankAdapter);

		}
	}

	/**
	 * Expects cardTypes to be non-null, or the loop throws. Rows hold only type names in list
	 * order, so a clicked position is the same index in cardTypes.
	 */
	protected void fillCardTypeList() {
		ArrayList<String> datas = new ArrayList<String>();

		for (int i = 0; i < cardTypes.size(); i++) {
			datas.add(cardTypes.get(i).getTypename());
		}
		cardTypeAdapter = new PaymentAdapter(activity, datas);
		cardTypeListView.setAdapter(cardTypeAdapter);
		cardTypeListView.setOnItemClickListener(new CardTypeItemClickListener(this));
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: type chosen, then non-empty
	 * trimmed account. For type 1802 they go on to bank chosen, branch bank, holder name and
	 * card-number format. Example: type 1802 with bankCode null shows the bank prompt even if the
	 * card number is also malformed.
	 */
	protected void submitAddCount() {
		String account = accountEdit.getText().toString().trim();

		if (selectedPkList == null) {
			ToastUtils.getInstance(activity).show("请选择账户类型");
			return;
		}

		if ("".equals(account)) {
			ToastUtils.getInstance(activity).show("请输入账户");
			return;
		}

		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		params.put("pklist", selectedPkList);
		Logs.e("pklist", selectedPkList);
		// 银行卡账户需要填写开户行信息
		if ("1802".equals(selectedPkList)) {
			String branchbank = branchBankEdit.getText().toString();
			String name = nameEdit.getText().toString();
			if (bankCode == null) {
				ToastUtils.getInstance(activity).show("请选择具体账户类型");
				return;
			}
			if ("".equals(branchbank)) {
				ToastUtils.getInstance(activity).show("请选择开户行名称");
				return;
			}
			if ("".equals(name)) {
				ToastUtils.getInstance(activity).show("请选择开户人姓名");
				return;
			}
			if (!StringUtils.isBankCardNo(account)) {
				ToastUtils.getInstance(activity).show("请输入正确银行卡号");
				return;
			}
			params.put("bank", bankCode);
			params.put("bankname", bankName);
			params.put("name", name);
			params.put("branchbank", branchbank);
			Logs.e("bank", bankCode);
			Logs.e("bankname", bankName);
			Logs.e("name", name);
		} else {
			// Non-bank types keep no bank code.
			bankCode = "";
		}
		params.put("account", account);
		params.put("typename", typeName);
		Logs.e("account", account);
		
		String url = UrlConfig.buildUrl("MZM_URL_ADDCOUNT");
		handler.sendEmptyMessage(0);
		
		HttpClientManager.getClient(activity).post(url, activity, params,
				new SubmitCountHandler(this, BaseVo.class));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Switches on the result code, not the request code. 888 and 2 both reload, and 2 is the
		// code ShowCountMenuActivity returns for its first option.
		switch (resultCode) {
		case 888:
		case 2:
			loadData();
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
