/*
 * Screen where the user writes a text review and picks a score from 0.5 to 5 in half steps, then
 * posts both to the update-evaluation URL. The rating bar, the minus and plus buttons and
 * RatingChangeListener all funnel into applyRating, which keeps the rating field, bar and label in
 * step. submitEvaluation disables the submit button and shows the wait dialog through
 * EvaluateActivityHandler. EvaluateSubmitHandler re-enables the button and, on success, sends
 * message 2 so the handler returns result 2 and finishes.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.input.CharCountWatcher;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.YTRequestParams;

/**
 * 评价
 */
public class EvaluateActivity extends MyBaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;
	Button submitButton;
	private EditText contentEdit;
	private RatingBar ratingBar;
	private ImageButton minusButton;
	private ImageButton plusButton;
	private TextView countView;
	private TextView ratingText;
	private String content;
	private boolean hasRating = true;
	/**
	 * Starting score of 3, sent as startnum if the user never changes it.
	 */
	private float rating = 3.0f;
	
	private String submitUrl;
	private Intent intent;
	private String consumerId;
	private String shopId;

	/**
	 * Receives message 0 to show and 1 to hide the wait dialog, and 2 to finish with result 2.
	 */
	Handler handler = new EvaluateActivityHandler(this);	

	@Override
	public int getLayoutId() {
		return R.layout.activity_evaluate;
	}

	@Override
	public void initViews() {
		submitButton = (Button) findViewById(R.id.submitBtn);
		ratingText = (TextView) findViewById(R.id.evaluate_layout_text2);
		contentEdit = (EditText) findViewById(R.id.evaluate_layout_edit);
		ratingBar = (RatingBar) findViewById(R.id.evaluate_ratingBar);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		countView = (TextView) findViewById(R.id.evaluate_layout_text4);
		minusButton = (ImageButton) findViewById(R.id.evaluate_layout_btn_minus);
		plusButton = (ImageButton) findViewById(R.id.evaluate_layout_btn_plus);
	}

	@Override 
	public void loadData() {
		// The watcher is built over contentEdit and countView, so this must run after initViews
		// has found them.
		bindTextWatcher();
		readIntentExtras();
		submitUrl = UrlConfig.buildUrl("MZM_URL_Update_EVALTE");
	}

	@Override
	public void initListeners() {
		backLayout.setOnClickListener(this);
		minusButton.setOnClickListener(this);
		plusButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
	}
	
	/**
	 * Clamps anything below 0.5 up to 0.5, e.g. a drag to 0 yields 0.5, then writes the value to
	 * the bar, the label (as "0.5") and the field.
	 */
	void applyRating(float rating) {
		if (rating < 0.5) rating = 0.5f;
		ratingBar.setRating(rating);
		ratingText.setText(rating + "");
		this.rating = rating;
	}
	
	
	/**
	 * Steps by 0.5 within 0.5 to 5: plus at 4.5 gives 5.0, and plus at 5.0 does nothing; minus at
	 * 0.5 leaves 0.5 but still reapplies it.
	 */
	private void adjustRating(boolean isPlus) {
		if (isPlus) {
			if (rating < 5f) {
				rating += 0.5f;
				applyRating(rating);
			}
		} else {
			if (rating > 0.5) {
				rating -= 0.5f;
			}
			applyRating(rating);
		}
	}

	private void bindTextWatcher() {
		CharCountWatcher textWatcher = new CharCountWatcher(this,this, handler, contentEdit,
				countView);
		contentEdit.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			this.finish();
			break;
		case R.id.evaluate_layout_btn_minus:
			adjustRating(false);
			break;
		case R.id.evaluate_layout_btn_plus:
			adjustRating(true);
			break;
		case R.id.submitBtn:
			submitEvaluation();
			break;
		default:
			break;
		}
	}

	private void readIntentExtras() {
		intent = getIntent();
		if (intent.hasExtra("id")) {
			consumerId = intent.getStringExtra("id");
		}
		if (intent.hasExtra("shopid")) {
			shopId = intent.getStringExtra("shopid");
		}
	}

	//提交评论
	private void submitEvaluation() {
		content = contentEdit.getText().toString().trim();
		// The text is trimmed first, so whitespace-only input counts as empty and is refused with
		// a toast before any request.
		if( "".equals(content) || content == "" ){
			ToastUtils.getInstance(activity).show("您还没有输入评价内容");
			return;
		}
		// startnum is the float as text, e.g. "3.5"; pkconsumer is the id extra, null when the
		// intent had none.
		YTRequestParams params = new YTRequestParams(1);
		params.put("pkconsumer", consumerId);
		params.put("tokenid", AppConfig.tokenId);
		params.put("startnum", rating + "");
		params.put("content", content);
		// The button stays disabled until EvaluateSubmitHandler reports success or failure, which
		// blocks double submits.
		submitButton.setEnabled(false);
		handler.sendEmptyMessage(0);
		HttpClientManager.getClient(activity).post(submitUrl, activity, params,
				new EvaluateSubmitHandler(this, BaseVo.class));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

}
