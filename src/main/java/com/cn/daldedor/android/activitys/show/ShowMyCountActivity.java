/*
 * Shows the user's saved cards and accounts and lets them be edited, deleted or added. loadCounts
 * posts the token to the search URL and its response goes to CardInfoResponseHandler; renderCards
 * turns cards into one card_cell view each inside cardContainer. openCountMenu opens
 * ShowCountMenuActivity with a card index, and onActivityResult reads the returned "point" into
 * selectedIndex and branches on the result code to open the edit screen, show the delete dialog or
 * reload. deleteCount and openChangeCount both read the card at selectedIndex, so a menu result
 * must set it before they run.
 */
package com.cn.daldedor.android.activitys.show;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

/**
 * my account
 * 
 */
public class ShowMyCountActivity extends MyBaseActivity {

	/** back button */
	private RelativeLayout			backButton;
	/**
	 * loadCounts disables this button while its request is pending.
	 */
	RelativeLayout										addCardButton;

	/** card layout */
	private LinearLayout								cardContainer;
	/**
	 * Entry i matches view i in cardViews and the index given to that cell's click listener.
	 */
	ArrayList<CardInfoVo>								cards;
	ArrayList<View>										cardViews;
	AlertDialog											dialog;
	private AlertDialog.Builder							dialogBuilder;
	/**
	 * Holds -1 until a result carrying "point" arrives; every later edit or delete uses it as an
	 * index into cards.
	 */
	int													selectedIndex	= -1;
	/**
	 * openCountMenu does nothing while this is true.
	 */
	private boolean										menuShowing		= false;

	Handler	handler	= new ShowMyCountHandler(this);

	/**
	 * The index travels as the "point" extra and is expected back on the result; request code 2.
	 */
	final void openCountMenu(int index) {
		if (!menuShowing) {
			Intent intent = new Intent(activity, ShowCountMenuActivity.class);
			intent.putExtra("point", index);
			startActivityForResult(intent, 2);
		}
	}

	private void openChangeCount(int index, boolean b) {
		Intent intent = new Intent(activity, ChangeCountActivity.class);
		// Copies three fields of the chosen card for the edit screen; request code 6.
		intent.putExtra("account", cards.get(index).getAccount());
		intent.putExtra("pkmberaccount", cards.get(index).getPkmberaccount());
		intent.putExtra("openbankname", cards.get(index).getOpenbankname());
		startActivityForResult(intent, 6);
	}

	private void showDeleteDialog(int index) {
		// The dialog is built once and reused, so later calls only show it again.
		if (dialog == null) {
			View popMenu = LayoutInflater.from(activity).inflate(R.layout.dailog_dele_card, null);
			TextView dailog_tv_delete = (TextView) popMenu.findViewById(R.id.dailog_tv_delete);
			TextView dailog_tv_cancle = (TextView) popMenu.findViewById(R.id.dailog_tv_cancle);
			dailog_tv_delete.setOnClickListener(new CountDialogDismissListener(this));
			dailog_tv_cancle.setOnClickListener(new DismissPopupClickListener(this));
			dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
			dialogBuilder.setView(popMenu);
			// Not cancelable, so only the delete or cancel text views close it.
			dialogBuilder.setCancelable(false);
			dialog = dialogBuilder.create();
			// The view is set again after create with zero padding on all four sides.
			dialog.setView(popMenu, 0, 0, 0, 0);
		}
		dialog.show();
	}

	// Delete account number
	final void deleteCount() {
		Logs.e("DeleteMyCount", "" + selectedIndex);
		String url = UrlConfig.buildUrl("MZM_URL_DELETECOUNT");
		YTRequestParams params = new YTRequestParams(1);
		params.put("pkmberaccount", cards.get(selectedIndex).getPkmberaccount());
		params.put("tokenid", AppConfig.tokenId);
		// Message 0 is sent before the request; DeleteCountHandler receives the result.
		handler.sendEmptyMessage(0);
		HttpClientManager.getClient(activity).post(url, activity, params, new DeleteCountHandler(this, BaseVo.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.personal_center_activity;
	}

	@Override
	public void initViews() {
		backButton = (RelativeLayout) findViewById(R.id.title_btn_back);
		cardContainer = (LinearLayout) findViewById(R.id.personal_center_ll_seekpay2);
		addCardButton = (RelativeLayout) findViewById(R.id.title_btn_editor);
	}

	@Override
	public void loadData() {
		loadCounts();
	}

	@Override
	public void initListeners() {
		addCardButton.setOnClickListener(new AddNewCountClickListener(this));
		backButton.setOnClickListener(new CloseActivityClickListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	/**
	 * load cards
	 */
	public void loadCounts() {
		String url = UrlConfig.buildUrl("MZM_URL_SEARCH_MYCOUNT");
		YTRequestParams params = new YTRequestParams(1);
		// The token is the only parameter; the server chooses the cards from it.
		params.put("tokenid", AppConfig.tokenId);

		handler.sendEmptyMessage(0);
		addCardButton.setEnabled(false);
		HttpClientManager.getClient(activity).post(url, activity, params, new CardInfoResponseHandler(this, CardInfoVo.class));
	}

	/**
	 * Cells are only appended, so callers must clear cardContainer and cards before a reload or
	 * cells repeat.
	 */
	public void renderCards() {
		if (cardViews == null) {
			cardViews = new ArrayList<View>();
		}
		int index = 0;
		if (cards != null) {
			while (index < cards.size()) {
				CardInfoVo card = cards.get(index);
				View cardView = LayoutInflater.from(activity).inflate(R.layout.card_cell, null, false);
				LinearLayout cellInner = (LinearLayout) cardView.findViewById(R.id.card_cell_ll);
				// The cell background must be a GradientDrawable or this cast throws
				// ClassCastException.
				GradientDrawable bgDrawable = (GradientDrawable) cellInner.getBackground();
				ImageView bankImageView = (ImageView) cardView.findViewById(R.id.imageView1);
				TextView bankName = (TextView) cardView.findViewById(R.id.textView2);
				TextView cardId = (TextView) cardView.findViewById(R.id.textView3);
				TextView cardType = (TextView) cardView.findViewById(R.id.textView4);

				String account = card.getAccount();
				// A null account throws NullPointerException here, since StringBuilder needs a
				// string.
				StringBuilder stringBuilder = new StringBuilder(account);
				// Only lengths 16 and 19 are masked; 17, 18, 20 or more, and anything under 16,
				// show unchanged. For example, a 19-digit account ending 1234 shows "*** **** ****
				// **** 1234", a 16-digit one "**** **** **** 1234".
				if (account.length() >= 16) {
					 if (stringBuilder.length() == 19) {
						StringBuilder sb19c = new StringBuilder();
						sb19c.append("*** **** **** **** ");
						sb19c.append(account.substring(account.length() - 4, account.length()));
						stringBuilder = sb19c;
					} else if (stringBuilder.length() == 16) {
						StringBuilder sb16c = new StringBuilder();
						sb16c.append("**** **** **** ");
						sb16c.append(account.substring(account.length() - 4, account.length()));
						stringBuilder = sb16c;
					}
					System.out.println(stringBuilder.toString());
				}
				cardId.setText(stringBuilder.toString());

				// Any pklist other than "1801" counts as a bank card; "1801" shows its
				// listtypename on colour card_18 with an empty type label.
				if (!"1801".equals(card.getPklist())) {
					String bankNameStr = card.getOpenbankname();
					bankName.setText(bankNameStr);
					cardType.setText("\u94f6\u884c\u5361");

					// The first substring that matches picks colour and logo, checked top to
					// bottom; with no match the layout's own background and image stay.
					if (bankNameStr.contains("\u5efa\u8bbe\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_1));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_1));
					} else if (bankNameStr.contains("\u4ea4\u901a\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_2));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_2));
					} else if (bankNameStr.contains("\u5149\u5927\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_3));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_3));
					} else if (bankNameStr.contains("\u6c11\u751f\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_4));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_4));
					} else if (bankNameStr.contains("\u5de5\u5546\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_5));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_5));
					} else if (bankNameStr.contains("\u62db\u5546\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_6));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_6));
					} else if (bankNameStr.contains("\u4e2d\u56fd\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_7));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_7));
					} else if (bankNameStr.contains("\u519c\u4e1a\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_8));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_8));
					} else if (bankNameStr.contains("\u90ae\u653f")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_9));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_9));
					} else if (bankNameStr.contains("\u4eba\u6c11\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_10));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_10));
					} else if (bankNameStr.contains("\u5317\u4eac\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_11));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_11));
					} else if (bankNameStr.contains("\u5fbd\u5546\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_12));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_12));
					} else if (bankNameStr.contains("\u5b89\u5fbd\u7701\u519c\u6751")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_13));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_13));
					} else if (bankNameStr.contains("\u6d4e\u5b81\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_14));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_14));
					} else if (bankNameStr.contains("\u7518\u8083\u94f6\u884c")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_15));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_15));
					} else if (bankNameStr.contains("\u9a6c\u978d\u5c71\u519c\u6751\u5546\u4e1a")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_16));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_16));
					} else if (bankNameStr.contains("\u6cb3\u5357\u7701\u519c\u6751")) {
						bgDrawable.setColor(getResources().getColor(R.color.card_17));
						bankImageView.setImageDrawable(getResources().getDrawable(R.drawable.bank_17));
					}

				} else{
					bgDrawable.setColor(getResources().getColor(R.color.card_18));
					bankName.setText(card.getListtypename());
					cardType.setText("");
				}

				
				// The listener keeps this cell's index and its number view.
				cellInner.setOnClickListener(new CountItemClickListener(this, index, cardId));
				cardContainer.addView(cardView);
				cardViews.add(cardView);
				index++;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent baseData) {
		// Without a "point" extra, selectedIndex keeps its previous value.
		if (baseData != null && baseData.hasExtra("point")) {
			selectedIndex = baseData.getIntExtra("point", 0);
		}
		// The branch follows resultCode, not requestCode, so any child that returns these codes
		// triggers them.
		switch (resultCode) {
		case 2:
			// revise
			openChangeCount(selectedIndex, true);
			break;
		case 3:
			// delete
			showDeleteDialog(selectedIndex);
			break;
		// Data and views are cleared before loadData, since renderCards only appends.
		case 888:
			if (cards != null) {
				cards.clear();
				cardContainer.removeAllViews();
			}
			loadData();
			break;
		case 6:
			if (cards != null) {
				cards.clear();
				cardContainer.removeAllViews();
				// This branch also empties cardViews before the reload.
				cardViews.clear();
			}
			loadData();
			break;
		}
		super.onActivityResult(requestCode, resultCode, baseData);
	}

}
