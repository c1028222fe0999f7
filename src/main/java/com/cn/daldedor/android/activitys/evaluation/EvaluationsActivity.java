/*
 * Two-tab screen listing evaluations already written (tab 1) and entries not yet evaluated (tab
 * 2), fetched 10 at a time. Tab changes arrive through onCheckedChanged and showTab, which starts
 * the first request for a tab whose list is still null. The list handlers fill the package-visible
 * list, adapter, offset and end fields. EvaluationsHandler routes messages from dialogs and
 * adapters to showDeleteDialog, deleteEvaluation and loadData. After a delete, or a returning
 * screen with result 1, 2 or 888, reload clears all paging state and fetches the shown tab again.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.b.EvaluationAdapter;
import com.cn.daldedor.android.adapter.b.ShopEvaluationAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.evaluation.EvaluateVo;
import com.cn.daldedor.android.entity.evaluation.EvaluationVo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

/**
 * 评价商家/已评价/未评价界面
 *
 */
public class EvaluationsActivity extends MyBaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private RelativeLayout backLayout;
	private RadioGroup tabGroup;
	private RadioButton evaluateTab, evaluationTab;
	private Button evaluateTabButton, evaluationTabButton;
	private LinearLayout evaluationPanel;
	MyListView evaluationListView, evaluateListView;
	private RelativeLayout loadMoreLayout;
	private boolean firstLoad = true;
	/**
	 * Holds 1 or 2; reload uses it to pick which tab to fetch again.
	 */
	private int currentTab = 1;
	EvaluationAdapter evaluateAdapter;
	ShopEvaluationAdapter evaluationAdapter;
	ArrayList<EvaluateVo> evaluateList;
	ArrayList<EvaluationVo> evaluationList;
	/**
	 * Start index for the next request of each tab; it grows by 10 per received page and goes back
	 * to 0 in reload.
	 */
	int evaluateOffset = 0;
	int evaluationOffset = 0;
	/**
	 * Set when a page returns other than 10 items; while it is set, loadData for that tab only
	 * shows a toast.
	 */
	boolean evaluateEnd = false, evaluationEnd = false;
	/**
	 * Shared with both list adapters and the dialog listeners, so their message codes must stay in
	 * step with EvaluationsHandler.
	 */
	Handler handler = new EvaluationsHandler(this);	
	/**
	 * Set by showDeleteDialog and dismissed by the cancel and confirm listeners.
	 */
	AlertDialog dialog;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_evaluations;
	}

	@Override
	public void initViews() {
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		loadMoreLayout = (RelativeLayout) findViewById(R.id.evaluations_layout_more_layout);
		evaluationPanel = (LinearLayout) findViewById(R.id.evaluation_panel);
		evaluateTabButton = (Button) findViewById(R.id.evaluations_layout_btn1);
		evaluationTabButton = (Button) findViewById(R.id.evaluations_layout_btn2);
		tabGroup = (RadioGroup) findViewById(R.id.evaluations_layout_groups);
		evaluateTab = (RadioButton) findViewById(R.id.evaluations_layout_radio_btn1);
		evaluationTab = (RadioButton) findViewById(R.id.evaluations_layout_radio_btn2);
		evaluateListView = (MyListView) findViewById(R.id.evaluations_layout_listView1);
		evaluationListView = (MyListView) findViewById(R.id.evaluations_layout_listView2);

	}

	/**
	 * Checking the first radio button triggers onCheckedChanged, which calls showTab(1) and so
	 * requests the first page while evaluateList is null.
	 */
	@Override
	public void loadData() {
		((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
	}

	@Override
	public void initListeners() {
		loadMoreLayout.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
		backLayout.setOnClickListener(this);
	}

	/**
	 * 展示评价或者评论的对应页面
	 * 
	 * @param tab
	 *            1-评价，2-评论
	 */
	private void showTab(int tab) {
		Logs.e("展示布局","第"+tab+"页");
		switch (tab) {
		case 1:
			// A null list means no page has arrived since start or reload, so the first page is
			// requested; otherwise switching tabs keeps the loaded data.
			if (evaluateList == null) {
				loadData(1);
			}
			evaluateListView.setVisibility(View.VISIBLE);
			evaluationPanel.setVisibility(View.GONE);
			evaluateTabButton.setSelected(true);
			evaluationTabButton.setSelected(false);
			currentTab = 1;
			((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
			break;
		case 2:
			if (evaluationList == null) {
				loadData(2);
			}else{
				if(evaluationList.size() == 0){
					
				}
			}
			evaluateListView.setVisibility(View.GONE);
			evaluationPanel.setVisibility(View.VISIBLE);
			evaluateTabButton.setSelected(false);
			evaluationTabButton.setSelected(true);
			currentTab = 2;
			((RadioButton) tabGroup.getChildAt(2)).setChecked(true);
			
			break;

		default:
			break;
		}
	}

	/**
	 * Posts a page request for tab 1 or 2 with the tab's start offset and count 10, showing the
	 * wait dialog first; the reply goes to EvaluateListHandler or EvaluationListHandler. Offsets
	 * only move in those handlers, so calls made before a reply arrives send the same offset
	 * again.
	 */
	protected void loadData(int i) {
		switch (i) {
		case 1:
			if (evaluateEnd) {
				ToastUtils.getInstance(activity).show("已无更多数据");
				return;
			}

			handler.sendEmptyMessage(0);
			String url = UrlConfig.buildUrl("MZM_URL_EVAL_DONE");
			YTRequestParams params = new YTRequestParams(1);
			params.put("tokenid", AppConfig.tokenId);
			params.put("start", evaluateOffset);
			params.put("count", "10");
			HttpClientManager.getClient(activity).post(url, activity, params,
					new EvaluateListHandler(this, EvaluateVo.class));
			break;
		case 2:
			if (evaluationEnd) {
				ToastUtils.getInstance(activity).show("已无更多数据");
				return;
			}
			String evaluationURL = UrlConfig.buildUrl("MZM_URL_EVAL_NO");
			YTRequestParams evaluationParams = new YTRequestParams(1);
			evaluationParams.put("tokenid", AppConfig.tokenId);
			evaluationParams.put("start", evaluationOffset);
			evaluationParams.put("count", "10");
			handler.sendEmptyMessage(0);
			HttpClientManager.getClient(activity).post(evaluationURL, activity,
					evaluationParams, new EvaluationListHandler(this, EvaluationVo.class));
			break;
		default:
			break;
		}
		Logs.e("LoadMore", "===");
	}

	/**
	 * Shows the wait dialog and posts the assessment id for deletion; DeleteEvaluationHandler
	 * reloads on success.
	 */
	protected void deleteEvaluation(String assementId) {
		handler.sendEmptyMessage(0);
		String url = UrlConfig.buildUrl("MZM_URL_DEL_EVAL");
		YTRequestParams params = new YTRequestParams(1);
		params.put("pkassessment", assementId);
		params.put("tokenid", AppConfig.tokenId);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new DeleteEvaluationHandler(this, BaseVo.class));
	}

	/**
	 * The position indexes evaluateList, the tab 1 list, so it must be within that list. The
	 * confirm button carries the looked-up id and, once pressed, sends message 9.
	 */
	public void showDeleteDialog(int position) {
		final String assementId = evaluateList.get(position).getPkassessment();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = LayoutInflater.from(this).inflate(
				R.layout.evaluations_layout_item_dialog_content, null);
		Button deleteButton = (Button) view.findViewById(R.id.dialog_button_1);
		Button cancelButton = (Button) view.findViewById(R.id.dialog_button_2);
		deleteButton.setOnClickListener(new DeleteConfirmListener(this, assementId));
		cancelButton.setOnClickListener(new CancelDialogListener(this));
		builder.setTitle("请选择:");
		builder.setView(view);
		dialog = builder.create();
		dialog.show();
		WindowManager.LayoutParams p = dialog.getWindow()  
		            .getAttributes(); // 获取对话框当前的参数值  
		p.width = -1; // 宽度为屏幕宽度 
		p.height = -2; // 高度随内容  
		dialog.getWindow().setAttributes(p); // 设置生效
	}

	/**
	 * Resets both tabs to offset 0 with no end flag. The lists are cleared and the existing
	 * adapters rebound before the fields go null, and the null lists make showTab fetch again. On
	 * tab 2 it checks the first radio button instead, so onCheckedChanged moves to tab 1 and
	 * fetches there.
	 */
	public void reload() {
		evaluateEnd = false;
		evaluationEnd = false;
		evaluateOffset = 0;
		evaluationOffset = 0;
		if (evaluateList != null) {
			evaluateList.clear();
		}
		if (evaluationList != null) {
			evaluationList.clear();
		}
		if(evaluationAdapter != null)
		{
			evaluationListView.setAdapter(evaluationAdapter);
		}
		if(evaluateAdapter != null){
			evaluateListView.setAdapter(evaluateAdapter);
		}
		
		evaluateList = null;
		evaluationList = null;
		if (currentTab == 1) {
			showTab(1);
		} else {
			((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			this.finish();
			break;
		case R.id.evaluations_layout_more_layout:
			// The load-more control pages only tab 2.
			loadData(2);
			break;
		default:
			break;
		}
	}

	// 评价，评论切换监听
	@Override
	public void onCheckedChanged(RadioGroup group, int which) {
		switch (which) {
		case R.id.evaluations_layout_radio_btn1:
			currentTab = 1;
			showTab(currentTab);
			break;
		case R.id.evaluations_layout_radio_btn2:
			currentTab = 2;
			showTab(currentTab);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}
	
	/**
	 * 返回后重新加载列表
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.e("resultCode", resultCode + "");
		// Results 1, 2 and 888 all trigger reload; 2 is what EvaluateActivity sets after a
		// successful submit.
		switch (resultCode) {
		case 1:
			reload();
			break;
		case 2:
			reload();
			break;
		case 888:
			reload();
			break;
		default:
			break;
		}
	}
}
