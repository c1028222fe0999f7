/*
 * Bottom selection screen that lists options from a JSON array passed in the "childStr" intent
 * extra and returns the user's choice to the caller through setResult. Picking an option finishes
 * with result code 50 and that option's "func" string as an extra. Tapping the outside area,
 * pressing back, or picking the row whose position equals the array length finishes with code 10
 * and an empty intent.
 */
package com.cn.daldedor.android.pop;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.JsonOptionAdapter;
import com.cn.daldedor.android.views.MyListView;
import com.brinevik.logs.Logs;

import org.json.JSONArray;

public class OABottomSelectActivity extends MyBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	String tag = getClass().getName();

	private MyListView listView = null;
	private JsonOptionAdapter adapter = null;
	private JSONArray childArray = null;
	Intent resultIntent = null;
	private RelativeLayout backLayout = null;

	@Override
	public int getLayoutId() {
		return R.layout.oa_bottom_selectview;
	}

	@Override
	public void initViews() {
		listView = (MyListView) findViewById(R.id.optionlist);
		backLayout = (RelativeLayout) findViewById(R.id.taskinfo_out);
	}

	@Override
	public void loadData() {
		// The inherited activity field is set here because the adapter below is built from it.
		activity = this;

		resultIntent = getIntent();

		// If the extra cannot be parsed as a JSON array, the exception is only logged, the list
		// gets no adapter and childArray stays null.
		try {
			childArray = new JSONArray(resultIntent.getStringExtra("childStr"));

			adapter = new JsonOptionAdapter(activity, childArray);

			listView.setAdapter(adapter);

		} catch (Exception e) {
			Logs.d(tag, e.toString());
		}
	}

	@Override
	public void initListeners() {
		listView.setOnItemClickListener(this);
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.taskinfo_out:
			resultIntent = new Intent();
			setResult(10, resultIntent);
			finish();
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {

			// With childArray null this length() call throws, and the catch below only logs it, so
			// the screen stays open.
			if(position == childArray.length()){
				resultIntent = new Intent();
				setResult(10, resultIntent);
				finish();
			}else{
				resultIntent = new Intent();
				// optString yields an empty string when the element has no func key.
				resultIntent.putExtra("func", childArray.getJSONObject(position)
						.optString("func").toString());
				setResult(50, resultIntent);
				finish();
			}
			
		} catch (Exception e) {
			Logs.d(tag, e.toString());
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			resultIntent = new Intent();
			setResult(10, resultIntent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
