/*
 * Shows a dialog-style chooser for the registration type and returns the choice to the activity
 * that started it for a result. The shop button finishes with result code 1 and the free button
 * with code 2, both carrying the launching intent. Cancel, a tap on the outer layout and the back
 * key all finish without setting a result, and every exit plays the same close animation.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cn.daldedor.android.R;

public class SelectRegisterTypeActivity extends MyBaseActivity implements
		android.view.View.OnClickListener {

	private Button firstTypeButton, secondTypeButton, cancelButton;
	private Intent resultIntent;
	private LinearLayout outsideLayout;

	@Override
	public int getLayoutId() {
		return R.layout.activity_register_dialog;
	}

	@Override
	public void initViews() {
		firstTypeButton = (Button) findViewById(R.id.shopRegButton);
		secondTypeButton = (Button) findViewById(R.id.freeRegButton);
		cancelButton = (Button) findViewById(R.id.cacelRegButton);
		outsideLayout = (LinearLayout)findViewById(R.id.dialogLayout);
	}

	@Override
	public void loadData() {
		resultIntent = getIntent();
	}

	@Override
	public void initListeners() {
		firstTypeButton.setOnClickListener(this);
		secondTypeButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		outsideLayout.setOnClickListener(this);
	}

	/**
	 * 是否拦截返回键
	 */
	@Override
	public boolean shouldInterceptBack() {
		// Returning true sends back presses to onBackIntercepted, so the close animation plays on
		// back as well.
		return true;
	}

	@Override
	public void onBackIntercepted() {
		this.finish();
		overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shopRegButton:
			// 设置启动此Activity的返回码与Intent
			setResult(1, resultIntent);
			finish();
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
			break;
		case R.id.freeRegButton:
			// Code 2 marks free registration; both codes are plain ints rather than RESULT_OK.
			setResult(2, resultIntent);
			finish();
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
			break;
		case R.id.cacelRegButton:
			finish();
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
			break;
		// dialogLayout is the outer area, so a tap around the buttons dismisses the dialog the
		// same way cancel does.
		case R.id.dialogLayout:
			finish();
			overridePendingTransition(R.anim.activity_close_in, R.anim.activity_close_out);
			break;
		default:
			break;
		}
	}

}
