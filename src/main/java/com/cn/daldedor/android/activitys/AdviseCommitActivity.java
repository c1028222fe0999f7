/*
 * Feedback form screen that collects contact, description and detailed content, and posts them
 * with the login token and member name only when all three are non-empty. The base class drives
 * setup through getLayoutId, initViews, loadData and initListeners. loadData attaches a
 * character-count watcher to the content box and reads the theme's close animations into the
 * protected fields. Back presses are intercepted and sent to a discard dialog, which finishes at
 * once only when the content box is empty.
 */
package com.cn.daldedor.android.activitys;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.input.CharCountWatcher;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * 功能描述：意见提交界面
 * 
 */
public class AdviseCommitActivity extends MyBaseActivity implements
		View.OnClickListener {

	private String TAG = "AdviseCommitActivity";

	private EditText contactEdit;
	private EditText describeEdit;
	private EditText contentEdit;
	private Button submitButton;
	private ImageView backImage;
	private String pendingAction;
	protected int closeEnterAnim;
	protected int closeExitAnim;

	private String contentText;
	private String describeText;
	private String contactText;

	private TextView countView;

	/**
	 * Shared with CharCountWatcher; message 0 is also sent here just before the feedback post
	 * starts.
	 */
	Handler handler = new AdviseCommitHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.advise_commit_activity;
	}

	@Override
	public void initViews() {
		contactEdit = (EditText) findViewById(R.id.et_contact);
		describeEdit = (EditText) findViewById(R.id.et_adviser);
		contentEdit = (EditText) findViewById(R.id.et_detail_opinion);
		submitButton = (Button) findViewById(R.id.bt_submit);
		countView = ((TextView) findViewById(R.id.count1));

		backImage = (ImageView) findViewById(R.id.iv_top_bar_left);
	}

	@Override
	public void loadData() {
		CharCountWatcher countWather = new CharCountWatcher(this, this,
				handler, contentEdit, countView);
		contentEdit.addTextChangedListener(countWather);
		// The close animations sit inside the theme's windowAnimationStyle, so that style's
		// resource id is resolved first (0 if the theme has none) and then queried for both
		// animation attributes; each TypedArray is recycled as soon as it has been read.
		int[] attrs = { android.R.attr.windowAnimationStyle };
		TypedArray typedArray = this.getTheme().obtainStyledAttributes(attrs);
		int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
		typedArray.recycle();
		int[] attrs1 = { android.R.attr.activityCloseEnterAnimation,
				android.R.attr.activityCloseExitAnimation };
		typedArray = this.getTheme().obtainStyledAttributes(
				windowAnimationStyleResId, attrs1);
		closeEnterAnim = typedArray.getResourceId(0, 0);
		closeExitAnim = typedArray.getResourceId(1, 0);
		typedArray.recycle();

	}

	@Override
	public void initListeners() {
		submitButton.setOnClickListener(AdviseCommitActivity.this);
		backImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bt_submit:
			// Each field is trimmed, so a field holding only spaces counts as empty, and the click
			// then does nothing at all.
			contentText = contentEdit.getText().toString().trim();
			describeText = describeEdit.getText().toString().trim();
			contactText = contactEdit.getText().toString().trim();
			Logs.e("content", contentText + "");
			// 判断content是否为空
			if (contentText != null && !"".equals(contentText)
					&& describeText != null && !"".equals(describeText)
					&& contactText != null && !"".equals(contactText)) {
				String adviseUrl = UrlConfig.buildUrl("MZM_URL_ADVICE");
				YTRequestParams params = new YTRequestParams(1);
				params.put("tokenid", AppConfig.tokenId);
				params.put("mbername", Userinfo.getInstence().getUsername());// 会员名称
				params.put("content", contentText);
				params.put("contact", contactText);
				params.put("type", "MEMBER");
				params.put("describe", describeText);

				// Message 0 goes out before the request so the handler can react while the post is
				// pending.
				handler.sendEmptyMessage(0);
				HttpClientManager.getClient(activity).post(adviseUrl, activity,
						params, new AdviseCommitHandler2(this, BaseVo.class));
			}
			break;
		case R.id.iv_top_bar_left:// 点击头部左边按钮
			finish();
			break;
		}
	}

	@Override
	public boolean shouldInterceptBack() {
		return true;
	}

	@Override
	public void onBackIntercepted() {
		showDiscardDialog();
	}

	private void showDiscardDialog() {
		Logs.e("topLeftBtnAction", pendingAction + "");
		// Only the content box decides, and it is not trimmed: spaces alone still open the dialog,
		// while text typed only into contact or description finishes without asking.
		if (contentEdit.getText().toString().length() == 0) {
			finish();
		} else {
			// 警告对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("注意");
			builder.setMessage("是否放弃本次编辑");
			builder.setInverseBackgroundForced(true);

			// The positive button carries the 取消 label and keeps editing through the dismiss
			// listener; the negative button carries 确定 and leaves through the exit listener.
			builder.setPositiveButton("取消", new AdviseDismissListener(this));
			builder.setNegativeButton("确定", new AdviseExitDialogListener(this));

			builder.create().show();
		}

	}
}
