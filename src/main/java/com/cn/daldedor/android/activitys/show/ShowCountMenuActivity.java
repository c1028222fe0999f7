/*
 * Shows a two-option menu and reports the choice back. Option one returns result 2 and option two
 * result 3, each with the launching intent carrying the point value. Close and back finish without
 * setting a result, so the caller receives RESULT_CANCELED.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;

public class ShowCountMenuActivity extends MyBaseActivity implements
		View.OnClickListener {

	private LinearLayout backLayout;
	private TextView optionOneView;
	private TextView optionTwoView;

	private Button closeButton;

	private int point;
	private Intent intent;

	private void readPoint() {
		intent = getIntent();
		// Defaults to 0 when the extra is missing. Writing it back means the returned intent
		// always holds a point extra, even if the caller sent none.
		point = getIntent().getIntExtra("point", 0);
		intent.putExtra("point", point);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_showcountmenu;
	}

	@Override
	public void initViews() {
		optionOneView = (TextView) findViewById(R.id.tv_showcountmenu_option_one);
		optionTwoView = (TextView) findViewById(R.id.tv_showcountmenu_option_two);
		closeButton = (Button) findViewById(R.id.btn_showcountmenu_close);
		backLayout = (LinearLayout) findViewById(R.id.llayout_title_back);

	}

	@Override
	public void loadData() {
		readPoint();
	}

	@Override
	public void initListeners() {
		closeButton.setOnClickListener(this);
		optionOneView.setOnClickListener(this);
		optionTwoView.setOnClickListener(this);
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
		case R.id.llayout_title_back:
			finish();
			break;
		case R.id.btn_showcountmenu_close:
			finish();
			break;
		case R.id.tv_showcountmenu_option_one:
			setResult(2, intent);
			finish();
			break;
		case R.id.tv_showcountmenu_option_two:
			setResult(3, intent);
			finish();
			break;
		default:
			break;
		}
	}

}
