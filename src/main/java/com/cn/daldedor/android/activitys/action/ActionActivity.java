/*
 * Shows one activity's detail screen: loadData reads the "point" and "title" extras, then posts
 * the point as "pkactivity" to the detail URL. ActionDetailResponseHandler receives the reply and
 * calls back into showDetail and sets the grid adapter. ActionActivityHandler shows or hides the
 * wait dialog and scrolls to the top. The views bound in initViews are shared with those helpers
 * through package-visible fields, so initViews must run before loadData.
 */
package com.cn.daldedor.android.activitys.action;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.ActionShopAdapter;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.actions.ActionDetailVo;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.NoScroolGridView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

public class ActionActivity extends MyBaseActivity implements View.OnClickListener {
	/**
	 * loadDetail only sends the request while this is false.
	 */
	private boolean requesting = false;
	/**
	 * Message 0 shows the wait dialog, 1 hides it, and 3 scrolls the scroll view back to the top.
	 */
	Handler handler = new ActionActivityHandler(this);
	MyScrollView scrollView;
	NoScroolGridView contentGrid;
	ActionShopAdapter adapter;
	private TextView titleView;
	private ImageView backButton;
	private Intent intent;
	private String tempText1 = "";
	private String tempText2 = "";
	private String tempText3 = "";
	/**
	 * Activity key taken from the "point" extra; it stays "" when the extra is absent and is then
	 * sent empty.
	 */
	private String activityPoint = "";
	private ImageView logoImage;
	private TextView infoView;
	private TextView dateView;
	private YTRequestParams requestParams;

	@Override
	public int getLayoutId() {
		return R.layout.activity_action;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mzm_back_btn:
			// 返回按钮
			this.finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 发起请求获取活动详情
	 */
	private void loadDetail() {
		// The wait dialog is shown before the requesting check, so it appears even when no request
		// goes out; the response handler hides it with message 1.
		handler.sendEmptyMessage(0);
		if (!requesting) {
			String detailUrl = UrlConfig.buildUrl("MZM_URL_ACTIONDETAIL");
			Logs.e("actionurl is", detailUrl + "pkactivity" + activityPoint);
			requestParams = new YTRequestParams(1);
			Logs.e("请求加入pkactivity", activityPoint);
			requestParams.put("pkactivity", activityPoint);
			// The reply is parsed into ActionDetailVo objects and delivered to
			// ActionDetailResponseHandler, which holds this activity to write the result back.
			HttpClientManager.getClient(activity).post(detailUrl, activity,
					requestParams,
					new ActionDetailResponseHandler(this, ActionDetailVo.class));
		}
	}

	/**
	 * 读取信息
	 */
	private void readIntentExtras() {
		intent = getIntent();
		if (intent.hasExtra("point")) {
			activityPoint = intent.getStringExtra("point");
			Logs.e("有商铺point", "" + activityPoint);
		}

		if (intent.hasExtra("title")) {
			// titleView must already be bound by initViews, or this call has no view to write to.
			titleView.setText(intent.getStringExtra("title"));
		}
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	/**
	 * 显示数据
	 * 
	 * @param data
	 */
	protected void showDetail(ActionDetailVo data) {
		// The logo is loaded at a size of 640 with message_inbox_center as the placeholder.
		AsyncImageLoader2.getInstance().display(
				data.getActlogo(),
				640,
				logoImage,
				R.drawable.message_inbox_center);
		// Shows the begin and end dates joined by 至.
		dateView.setText(data.getBdate() + "至" + data.getEdate());
		// A null info leaves the layout's own text in place.
		if (data.getInfo() != null) {
			infoView.setText(data.getInfo());
		}
	}

	@Override
	public void onBackIntercepted() {
	}

	@Override
	public void initViews() {
		dateView = (TextView) findViewById(R.id.action_date);
		titleView = (TextView) findViewById(R.id.mzp_common_title_text);
		backButton = (ImageView) findViewById(R.id.mzm_back_btn);
		infoView = (TextView) findViewById(R.id.action_info);
		contentGrid = (NoScroolGridView) findViewById(R.id.action_content_grid);
		scrollView = (MyScrollView) findViewById(R.id.action_scrollview);
		logoImage = (ImageView) findViewById(R.id.action_img);
	}

	@Override
	public void loadData() {
		// The extras must be read first because loadDetail sends activityPoint.
		readIntentExtras();
		loadDetail();
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
	}
}
