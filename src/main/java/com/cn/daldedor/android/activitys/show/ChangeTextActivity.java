/*
 * Edits one value picked by the type extra: 0 an account number, 1 a nickname sent as nkname, 2 an
 * address. readIntent fills the title and current value from extras, and for type 0 it requests
 * card info and disables the value view. Tapping the content row opens an edit dialog, or in
 * card-list mode opens AddNewCountActivity and closes this screen. Submit posts the shown value to
 * the url extra, with fields chosen by type. Dialog and item listeners receive this activity,
 * which holds type, cardTypes, selectedPosition, useCardList and memberAccount.
 */
package com.cn.daldedor.android.activitys.show;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.adapter.CardTypeAdapter;
import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.android.entity.CardTypeVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

public class ChangeTextActivity extends MyBaseActivity implements View.OnClickListener {

	/**
	 * Kept as the raw extra string and compared with string literals. If the extra is absent it
	 * stays empty, and no type-specific field is sent.
	 */
	String type = "";

	private String url = "";
	private String name = "";
	private String value = "";
	private String emptyText = "";

	private TextView titleText;
	private TextView titleBarText;
	TextView valueText;
	private TextView tipText;
	private Button submitButton;

	private RelativeLayout submitLayout;
	private RelativeLayout backLayout;

	private LinearLayout contentLayout;

	private String defaultTitle = "修改内容";

	private Intent intent;
	private int typeIndex = 0;

	final String nameKey = "name";
	final String  phoneKey = "phone";
	final String  accountKey = "account";
	final String  emptyKey = "";
	final String emptyValue = "";
	final String[] keys = {nameKey,phoneKey,accountKey,emptyKey,emptyKey};
	
	private ArrayList<CardTypeVo> cardTypes;
	/**
	 * Account key sent for type 0 when not in card-list mode.
	 */
	String memberAccount= "0";
	/**
	 * -1 means no card type is picked. In card-list mode submitValue indexes cardTypes with it, so
	 * it must hold a valid position before a submit.
	 */
	int selectedPosition = -1;
	boolean useCardList = false;
	
	Handler handler =  new ChangeTextMessageHandler(this);

	/**
	 * 结束界面
	 */
	private void finishActivity() {

			finish();
	}

	/**
	 * 提交修改
	 */
	private void submitValue() {
		
		// Sends even when the value is unchanged or empty. Only type 0 chooses between the
		// selected card type's pklist and the memberAccount key.
		handler.sendEmptyMessage(0);

		// 网络请求参数设置
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", "" + Userinfo.getInstence().getTokenid());

		Logs.e("type:" + type, "tv_content" + valueText);
		if ("0".equals(type)) {
			
			if(useCardList){
				params.put("pklist", cardTypes.get(selectedPosition).getPklistid());
				params.put("account", valueText.getText().toString());
			}else{
			params.put("pkmberaccount",
					"" + memberAccount);
			params.put("account", valueText.getText().toString());
			}
		}
		if ("1".equals(type)) {
			params.put("nkname", valueText.getText().toString());
		}
		if ("2".equals(type)) {
			params.put("address", valueText.getText().toString());
		}

		// 发送请求，提交修改
		HttpClientManager.getClient(activity).post(url, activity, params,
				new ChangeTextHandler(this, BaseVo.class));
	}

	/**
	 * 获得界面传递的数据，并且对初始界面进行填充 
	 */
	private void readIntent() {

		intent = getIntent();

		if (intent.hasExtra("type")) {
			type = intent.getStringExtra("type");			
			// parseInt throws NumberFormatException for a non-numeric type, which ends readIntent
			// before url, name and value are read.
			typeIndex = Integer.parseInt(type);

			
			Logs.e("type", "---" + type);
			if ("0".equals(type)) {
				
				// Runs before the url extra is read. loadCardInfo builds its own local url, so it
				// does not touch the url field.
				loadCardInfo();
			}
			
		}

		if (intent.hasExtra("url")) {
			url = intent.getStringExtra("url");
			Logs.e("url", "---" + url);
		}

		if (intent.hasExtra("name")) {
			name = intent.getStringExtra("name");
			titleText.setText(name);
			titleBarText.setText("修改" + intent.getStringExtra("name"));
			Logs.e("name", "---" + name);
		}

		if (intent.hasExtra("value")) {
			value = intent.getStringExtra("value");
			valueText.setText(value);
			Logs.e("value", "---" + value);
			// A non-empty address is treated as final: the tip appears, the bottom button is
			// hidden, and onClick will not open the editor.
			if ("2".equals(type) && !"".equals(value)) {
				tipText.setVisibility(View.VISIBLE);
				submitButton.setVisibility(View.GONE);
			}
		}
	}

	public void loadCardInfo() {
		String url = UrlConfig.buildUrl("MZM_URL_SEARCH_MYCOUNT");
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);

		handler.sendEmptyMessage(0);
		// Disables the value view while card info loads. This class itself never enables it again.
		valueText.setEnabled(false);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new CardInfoHandler(this, CardInfoVo.class));

	}

	private void showEditDialog() {
		// Card-list mode replaces editing with the add-account screen and closes this one.
		if(useCardList){
			startActivity(new Intent(ChangeTextActivity.this, AddNewCountActivity.class));
			finish();
			
		}else{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 View editView = LayoutInflater.from(this).inflate(R.layout.dialog_changetext, null);
		 final EditText editText = (EditText)editView.findViewById(R.id.et_changetext_dialog_content);
		 
		 MyListView listView = (MyListView)editView.findViewById(R.id.list_changetext_cardtype);
		 editText.setFilters(new InputFilter[] { new InputCharFilter() });

		 CardTypeAdapter adapter = new CardTypeAdapter(activity, cardTypes);
		 listView.setAdapter(adapter);
		 listView.setOnItemClickListener(new AccountItemClickListener(this));
		 
		LinearLayout cardTypeLayout = (LinearLayout)editView.findViewById(R.id.llayout_changetext_cardtype);
		
		editText.setText(valueText.getText().toString());
		builder.setTitle("请输入修改内容:");
		// The listeners are null here and attached after show(), because getButton returns the
		// buttons only once the dialog is shown. A listener set directly on a button also keeps
		// the dialog from dismissing itself on that click.
		builder.setPositiveButton("确定", null);
		builder.setNegativeButton("取消", null);
		builder.setView(editView);
		final AlertDialog dialog = builder.create();
		dialog.show();
		// BUTTON1 and BUTTON2 are the older names for the positive and negative buttons.
		Button positiveButton = dialog.getButton(AlertDialog.BUTTON1);
		positiveButton.setOnClickListener(new ConfirmClickListener(this, editText, dialog));

		Button cancelButton = dialog.getButton(AlertDialog.BUTTON2);
		cancelButton.setOnClickListener(new DismissClickListener(this,dialog));
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_changetext;
	}

	@Override
	public void initViews() {
		submitButton = (Button) findViewById(R.id.btn_changetext_commit);
		tipText = (TextView) findViewById(R.id.tv_changetext_tip);
		
		
		titleText = (TextView) findViewById(R.id.tv_changetext_title);
		valueText = (TextView) findViewById(R.id.tv_changetext_content);
		contentLayout = (LinearLayout) findViewById(R.id.llayout_changetext_content);
		titleBarText = (TextView) findViewById(R.id.tv_title_text);
		backLayout = (RelativeLayout) findViewById(R.id.iv_title_back);
		submitLayout = (RelativeLayout) findViewById(R.id.iv_title_extra_item);
		
	}

	@Override
	public void loadData() {
		readIntent();
	}

	@Override
	public void initListeners() {
		contentLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		submitLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public boolean shouldInterceptBack() {
		return true;
	}

	/**
	 * Finishes the screen the same way as the title back button.
	 */
	@Override
	public void onBackIntercepted() {
		finishActivity();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_changetext_commit:
		// The title extra item and the bottom button both submit. The title item is not hidden for
		// a filled address.
		case R.id.iv_title_extra_item:
			submitValue();
			break;
		case R.id.iv_title_back:
			finishActivity();
			break;
		case R.id.llayout_changetext_content:			
			// 地址已填写时不可再修改
			if("2".equals(type)){
			if("".equals(value)){
				showEditDialog();
			}
			}else{
			showEditDialog();
			}
			break;
		}

	}

}
