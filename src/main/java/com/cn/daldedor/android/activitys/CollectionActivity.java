/*
 * Favourites list with swipe-to-delete rows, paged ten at a time from the server and filterable by
 * shop type. loadPage posts tokenid, count 10 and start = pageIndex*10 with the shared
 * requestParams, and CollectionListResponseHandler takes the reply. Scrolling to the last row
 * while idle asks for the next page. onFilterSelected resets paging and the list, then rebuilds or
 * narrows requestParams before reloading. Leaving by back or the top-left icon sets result 6; in
 * demo mode five local items are shown and deletions skip the server.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.SlideAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.CollectionVo;
import com.cn.daldedor.android.views.popup.FilterPopup;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.brasazo.slidelistview.SlideListView;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

public class CollectionActivity extends MyBaseActivity implements
		View.OnClickListener, AbsListView.OnScrollListener {

	SlideListView listView;
	SlideAdapter adapter;
	private ImageView backImage;
	private RelativeLayout sortBar;
	
	private RelativeLayout anchorLayout;
	FilterPopup filterPopup;

	// 服务器数据
	ArrayList<CollectionVo> collectionList;
	private YTRequestParams requestParams;

	// 开关
	boolean isDemoMode = false;

	/**
	 * Kept parallel: index 0 is 全部 with code "0", followed by AppConfig's shop type names and
	 * codes in the same order, so one popup index selects both.
	 */
	private ArrayList<String> typeNames = new ArrayList<String>();
	private ArrayList<String> typeCodes = new ArrayList<String>();

	int pageIndex = 0;
	boolean allLoaded = false;
	boolean hasMore = true;

	ImageView emptyView;

	/**
	 * Gets message 0 before each request, 1 when everything is already loaded, and 3 about 200 ms
	 * after each resume.
	 */
	Handler handler = new CollectionHandler(this);

	private void loadDemoData() {
		if (!isDemoMode) {
			return;
		}
		collectionList = new ArrayList<CollectionVo>();
		for (int i = 0; i < 5; i++) {
			CollectionVo collectionItem = new CollectionVo();
			// The demo rows show discounts 9.0折 to 9.4折 and levels 0 to 4.
			collectionItem.setDiscount("9." + i + "折");
			collectionItem.setStorename("测试店铺" + i);
			collectionItem.setAddress("测试地址测试地址" + i);
			collectionItem.setLevels(i % 5 + "");
			collectionList.add(collectionItem);
		}
		adapter = new SlideAdapter(activity, collectionList, handler);
		listView.setAdapter(adapter);
		listView.a(com.brasazo.slidelistview.f.RIGHT);
		listView.a(com.brasazo.slidelistview.SlideMode.SCROLL);
	}
	private void initTypeList() {
		typeNames.add("全部");
		typeCodes.add("0");
		for (int i = 0; i < AppConfig.shopTypeNames.length; i++) {
			typeNames.add(AppConfig.shopTypeNames[i]);
			typeCodes.add(AppConfig.shopTypeCodes[i]);
		}
	}
	private void showFilterPopup() {
		// The popup is built once on first use and then reused.
		if (filterPopup == null) {
			View popupView = LayoutInflater.from(activity).inflate(
					R.layout.popup_list, null);
			filterPopup = new CollectionSlideItemView(this, popupView, activity, typeNames, handler, anchorLayout);
		}
		filterPopup.showDropDown();
	}
	@Override
	public int getLayoutId() {
		return R.layout.privilege_collection_list;
	}

	protected void onFilterSelected(int index) {
		if (filterPopup != null) {
			filterPopup.clearSelection();
		}
		pageIndex = 0;
		allLoaded = false;
		if (collectionList != null) {
			collectionList.clear();
			adapter.notifyDataSetChanged();
		}
		Logs.e("刚刚选中的pkstoretype是"+typeNames.get(index), typeCodes.get(index));
		// Index 0 swaps in fresh parameters, which drops any earlier pkstoretype. Any other index
		// overwrites pkstoretype on the existing parameters, so picking type 2 and then 全部 clears
		// the filter.
		if (index == 0) {
			requestParams = new YTRequestParams(1);
		} else {
			requestParams.put("pkstoretype", typeCodes.get(index));
		}
		loadPage();
	}
	/**
	 * Returns true as soon as the delete request is sent; the server's answer is handled by
	 * CollectionDeleteResponseHandler.
	 */
	public boolean removeCollection(String PkStore) {
		// 对于demo模式则直接进行响应，不用等服务器返回
		if (isDemoMode) {
			return true;
		}
		// 调用删除收藏的接口
		handler.sendEmptyMessage(0);
		final String urlString = UrlConfig
				.buildUrl("MZM_COLLECT_REQUESTCancel");
		YTRequestParams requestParams = new YTRequestParams(1);
		requestParams.put("tokenid", AppConfig.tokenId);
		requestParams.put("pkstore",PkStore);
		HttpClientManager.getClient(activity).post(urlString, activity,
				requestParams, new CollectionDeleteResponseHandler(this,
						BaseVo.class));
		return true;
	}


	@Override
	public void initViews() {
		anchorLayout = (RelativeLayout)findViewById(R.id.rl_sort_bar);
		
		listView = (SlideListView) findViewById(R.id.privilege_collection_list);

		sortBar = (RelativeLayout) findViewById(R.id.rl_sort_bar);
		backImage = (ImageView) findViewById(R.id.iv_top_bar_left);
		emptyView = (ImageView) findViewById(R.id.privilege_collection_emptyview);
	}

	@Override
	public void loadData() {
		initTypeList();// 初始化筛选类型
		loadDemoData();
	}

	@Override
	public void initListeners() {
		sortBar.setOnClickListener(this);
		listView.setOnScrollListener(this);
		backImage.setOnClickListener(this);
	}
	@Override
	public boolean shouldInterceptBack() {
		return true;
	}

	@Override
	public void onBackIntercepted() {
		finishWithResult();
	}

	public void loadPage() {

		handler.sendEmptyMessage(0);
		// Message 0 is still sent first; once all data is loaded, message 1 and a toast follow and
		// no request is made.
		if (allLoaded) {
			handler.sendEmptyMessage(1);
			ToastUtils.getInstance(activity).show("数据已加载完成");
			return;
		}

		final String urlString=UrlConfig
				.buildUrl("MZM_URL_COLLECT");
				
		if (requestParams == null) {
			requestParams = new YTRequestParams(1);
		}

		requestParams.put("tokenid", AppConfig.tokenId);
		requestParams.put("count", "10");
		// For example, pageIndex 2 sends start "20" with count "10".
		requestParams.put("start", pageIndex * 10 + "");
		HttpClientManager.getClient(activity)
				.post(urlString, activity, requestParams,
						new CollectionListResponseHandler(this,
								CollectionVo.class));
	}

	public void finishWithResult() {
		setResult(6, getIntent());
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_bar_left:
			finishWithResult();
			break;
		case R.id.rl_sort_bar:
			showFilterPopup();
			break;
		}
	}

	@Override
	protected void onResume() {
		// Message 3 is posted 200 ms after every resume.
		handler.sendEmptyMessageDelayed(3, 200L);
		super.onResume();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With an empty list, both sides are -1, so an idle scroll also triggers a load. Each idle
		// stop at the bottom calls loadPage again, and only allLoaded prevents another request.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& (view.getLastVisiblePosition()) == view.getCount() - 1) {
			// 调用查询收藏的接口
			loadPage();

		}

	}

}
