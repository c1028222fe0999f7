/*
 * Shows one message's title and body, read from the title and content extras of the starting
 * Intent. initViews binds the two text views and the back layout, loadData fills the text, and
 * initListeners makes the back layout finish the screen. Back presses are not intercepted.
 */
package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;

public class ShowDetailMessageActivity extends MyBaseActivity {
	private TextView titleText;
	private TextView contentText;
	private RelativeLayout backLayout;

	@Override
	public int getLayoutId() {
		return R.layout.show_detail_message;
	}

	@Override
	public void initViews() {
		titleText=  (TextView) findViewById(R.id.fast_reserve_title_tv);
		contentText = (TextView) findViewById(R.id.details_message_content);
		backLayout = (RelativeLayout) findViewById(R.id.back_iv);
	}

	/**
	 * Writes into the views bound by initViews, so it needs initViews to have run first or the
	 * fields are still null.
	 */
	private void fillContent(){
		Intent intent = getIntent();
		// A missing extra leaves the layout's own text in place.
		if(intent.hasExtra("title")){
			titleText.setText(intent.getStringExtra("title"));
		}
		
		if(intent.hasExtra("content")){
			contentText.setText(intent.getStringExtra("content"));
		}
	}
	
	@Override
	public void loadData() {
		fillContent();		
	}

	@Override
	public void initListeners() {
		backLayout.setOnClickListener(new ShowDetailCloseListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

}
