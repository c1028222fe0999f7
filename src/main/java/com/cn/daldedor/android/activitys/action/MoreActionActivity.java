/*
 * Lists a city's activities as pages of up to four tiles. prepareRequest builds the city and count
 * parameters once, then loadMore posts them with a "start" offset. ActionListResponseHandler
 * updates loadedCount and noMoreData and calls addPages, which inflates one layout per four items
 * and fills it in fillPage. Releasing a pull on the scroll view calls loadMore again, and
 * MoreActionHandler drives the wait dialog. Tile listeners open ActionActivity for an item, or
 * show a popup over a dimmed background.
 */
package com.cn.daldedor.android.activitys.action;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.actions.ActionVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class MoreActionActivity extends MyBaseActivity {
	private LinearLayout listContainer;
	private MyScrollView scrollView;
	private ImageView backButton;
	private boolean forceDefaultCity = false;
	/**
	 * Number of items received so far; it is sent as the "start" offset of the next request.
	 */
	int loadedCount = 0;
	/**
	 * Set by the list handler when a reply holds other than 12 items; after that, loadMore only
	 * shows a toast.
	 */
	boolean noMoreData = false;
	private String listUrl = "";
	Handler handler = new MoreActionHandler(this);
	/**
	 * Built on the first showPopup call and reused afterwards.
	 */
	PopupWindow popupWindow;
	private YTRequestParams requestParams;
	/**
	 * Shows a "not ready yet" toast on click.
	 */
	View.OnClickListener notReadyListener = new NotReadyClickListener(this);

	@SuppressLint("ResourceAsColor")
	private View fillPage(View p, List<ActionVo> items) {
		LinearLayout area6 = (LinearLayout) p.findViewById(R.id.action_home_area2_6);
		LinearLayout area7 = (LinearLayout) p.findViewById(R.id.action_home_area2_7);
		ImageView action1 = (ImageView) p.findViewById(R.id.action_home_area2_1);
		ImageView action2 = (ImageView) p.findViewById(R.id.action_home_area2_2);
		ImageView action3 = (ImageView) p.findViewById(R.id.action_home_area2_3);
		ImageView action4 = (ImageView) p.findViewById(R.id.action_home_area2_4);
		// Both rows start hidden and are shown as items fill them.
		area7.setVisibility(View.GONE);
		area6.setVisibility(View.GONE);

		// Every tile first gets the popup listener; tiles that receive an item get an item
		// listener instead, so empty tiles open the popup.
		View.OnClickListener listener = new ShowPopupClickListener(this);
		action1.setOnClickListener(listener);
		action2.setOnClickListener(listener);
		action3.setOnClickListener(listener);
		action4.setOnClickListener(listener);
		int size = items.size();
		// Each size check fills one more tile; for example, 3 items fill tiles 1 to 3 and leave
		// tile 4 with the popup listener.
		if (size > 0) {
			area6.setVisibility(View.VISIBLE);
			action2.setVisibility(View.VISIBLE);
			action2.setBackgroundResource(R.color.action_area2_3);
			area7.setBackgroundColor(getResources().getColor(R.color.action_area2_3));
			action1.setVisibility(View.VISIBLE);
			action1.setBackgroundResource(R.color.action_area2_3);
			AsyncImageLoader2.getInstance().display(
					items.get(0).getTitlelogo(),
					500,
					action1,
					0);
			action1.setOnClickListener(new FirstItemClickListener(this, items));
		}
		if (size > 1) {
			action2.setVisibility(View.VISIBLE);
			action2.setBackgroundResource(R.color.action_area2_3);
			AsyncImageLoader2.getInstance().display(
					items.get(1).getTitlelogo(),
					500,
					action2,
					0);
			action2.setOnClickListener(new SecondItemClickListener(this, items));
		}

		if (size > 2) {
			area7.setBackgroundColor(getResources().getColor(R.color.action_layout_bg_7));
			area7.setVisibility(View.VISIBLE);
			action3.setVisibility(View.VISIBLE);
			action3.setBackgroundResource(R.color.action_area2_3);
			AsyncImageLoader2.getInstance().display(
					items.get(2).getTitlelogo(),
					500,
					action3,
					0);
			action3.setOnClickListener(new ThirdItemClickListener(this, items));
		}
		if (size > 3) {
			action4.setVisibility(View.VISIBLE);
			action4.setBackgroundResource(R.color.action_area2_3);
			AsyncImageLoader2.getInstance().display(
					items.get(3).getTitlelogo(),
					500,
					action4,
					0);
			action4.setOnClickListener(new FourthItemClickListener(this, items));
		}

		return p;
	}

	/**
	 * 添加页面
	 * 
	 * @param list
	 */
	void addPages(ArrayList<ActionVo> list) {
		// Integer division counts the full pages; for example, 10 items give 2 pages (items 0–3
		// and 4–7) and a rest of 2 on a last page (items 8–9).
		int pageCount = list.size() / 4;
		Logs.e("总个数" + list.size(), "总页数" + pageCount);
		for (int i = 0; i < pageCount; i++) {
			View page = LayoutInflater.from(activity).inflate(
					R.layout.action_list_item,
					null);
			List<ActionVo> items = new ArrayList<ActionVo>();
			Logs.e("开始" + i * 4, "结束到之前" + (i * 4 + 4));
			// subList is a view of list, so the item listeners read from the reply list itself.
			items = list.subList(i * 4, i * 4 + 4);
			listContainer.addView(fillPage(page, items));
		}
		int rest = list.size() - pageCount * 4;
		if (rest > 0) {
			List<ActionVo> items = new ArrayList<ActionVo>();
			items = list.subList(
					list.size() - rest,
					list.size());
			View lastPage = LayoutInflater.from(activity).inflate(
					R.layout.action_list_item,
					null);
			listContainer.addView(fillPage(lastPage, items));
		}
	}

	private void prepareRequest() {
		requestParams = new YTRequestParams(1);
		// A null located city only shows a toast; the request is still built.
		if (Userinfo.getInstence().getCitypid() == null) {
			ToastUtils.getInstance(activity).show("定位失败，请稍后再试");
		}
		if (forceDefaultCity) {
			// With forceDefaultCity, a fixed city code is sent instead of the user's city.
			requestParams.put("pkcity", "3401");
		} else {
			// "".equals is false for null, so a null selection also falls to getSelectcityid.
			if ("".equals(Userinfo.getInstence().getSelectcity())) { // 若没有手动选择地点，使用当前定位城市
				requestParams.put("pkcity", Userinfo.getInstence().getCitypid());
			} else { // 若手动选择了其他地点，使用所选城市
				requestParams.put(
						"pkcity",
						Userinfo.getInstence().getSelectcityid());
			}
		}
		// The page size of 12 must match the count check in ActionListResponseHandler.
		requestParams.put("count", "12");
		listUrl = UrlConfig.buildUrl("MZM_URL_ACTIONS");
	}

	/**
	 * requestParams must come from prepareRequest first; the same parameters are reused, and each
	 * call overwrites only "start".
	 */
	final void loadMore() {
		if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据");
		} else {
			handler.sendEmptyMessage(0);
			requestParams.put("start", loadedCount);
			HttpClientManager.getClient(activity).post(
					listUrl,
					activity,
					requestParams,
					new ActionListResponseHandler(this, ActionVo.class));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_action_list;
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	/**
	 * @param dim
	 *            是否要将背景调暗
	 */
	public void dimBackground(boolean dim) {
		// A window alpha of 0.7 dims the screen behind the popup, and 1.0 restores it.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		if (dim) {
			lp.alpha = 0.7f;
			activity.getWindow().setAttributes(lp);
		} else {
			lp.alpha = 1.0f;
			activity.getWindow().setAttributes(lp);
		}
	}

	protected void showPopup() {
		if (popupWindow == null) {
			View view = LayoutInflater.from(activity).inflate(
					R.layout.action_phone_server_layout,
					null);
			// The popup is wrap-content wide and 420 dp high, and the last argument makes it
			// focusable.
			popupWindow = new PopupWindow(
					view,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					AndroidUtil.dip2px(activity, 420.0f),
					true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setTouchable(true);
			popupWindow.setTouchInterceptor(new MoreActionTouchListener(this));
			popupWindow.setAnimationStyle(R.style.mPopupWindowAnimStyle);
			// The dismiss listener restores full alpha, pairing with the dimBackground(true) call
			// below.
			popupWindow.setOnDismissListener(new MoreActionDismissListener(this));
			ImageView exit = (ImageView) view
					.findViewById(R.id.mzm_action_phone_exit);
			exit.setOnClickListener(new PopupDismissClickListener(this));
		}

		// Dimming happens on every show, while the setup above runs only once.
		dimBackground(true);
		popupWindow.showAtLocation(scrollView, Gravity.CENTER, 0, 0);
	}

	@Override
	public void initViews() {
		listContainer = (LinearLayout) findViewById(R.id.action_list);
		scrollView = (MyScrollView) findViewById(R.id.action_list_scrollview);
		backButton = (ImageView) findViewById(R.id.mzm_back_btn);
	}

	@Override
	public void loadData() {
		// The parameters must be prepared before the first loadMore.
		prepareRequest();
		loadMore();
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(new BackClickListener(this));
		// Releasing a pull calls loadMore.
		scrollView.setScrollListener(new LoadMoreScrollListener(this));
	}
}
