/*
 * Lists shop areas near a location passed in by the launching Intent, loading them page by page
 * from a server and letting the user narrow them by district or by a nearby option chosen in
 * drop-down filter popups. The Intent extras set the coordinates and city key once, in loadData.
 * loadShops sends those values with the current page offset and either the chosen district key or
 * a fixed distance. A tap on the district tab first fetches the city's districts through
 * RequestArea while cityList is unset. Choosing a district then calls onAreaSelected, which resets
 * paging and reloads. Each popup is built on first use and reused afterwards, so its item list is
 * fixed when it is created.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.ShopAreaAdapter;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.popup.FilterPopup;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

public class MoreShopAreaActivity extends MyBaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private ImageView backButton;
	private RelativeLayout sortLayout;
	private RadioGroup tabGroup;
	private RadioButton areaRadio;
	private RadioButton nearbyRadio;

	private LinearLayout contentLayout;

	private MyScrollView scrollView;

	MyListView listView;
	FilterPopup areaPopup;
	FilterPopup nearbyPopup;
	private ArrayList<String> areaNames;

	private ArrayList<String> nearbyNames;
	private String[] testAreaNames = { "测试商圈1", "测试商圈2", "测试商圈3" };
	private String[] nearbyOptions = { "离我最近" };
	ShopAreaAdapter adapter;
	ArrayList<ShopsArea> shopsAreas;
	/**
	 * Filter currently in use; the district tab sets it to 2, and onAreaSelected acts only when it
	 * is 2.
	 */
	int mode = 0;
	/**
	 * Offset sent as start in loadShops; onAreaSelected resets it to 0 when the district changes.
	 */
	int pageStart = 0;
	/**
	 * While true, loadShops sends no request and only shows a toast; onAreaSelected clears it.
	 */
	boolean noMoreData = false;
	private boolean needsPopulate = true;

	/**
	 * These stay empty strings unless the launching Intent carries xaxis, yaxis and pid, and they
	 * are sent as they are in each request.
	 */
	private String xAxis = "";
	private String yAxis = "";
	/**
	 * Key of the chosen district; while it is empty, loadShops asks for a 20000 radius instead of
	 * a district.
	 */
	private String pkAreaId = "";
	private String pkCity = "";
	private String requestUrl;
	ArrayList<CityVo> cityList;
	private Intent launchIntent;

	@Override
	public int getLayoutId() {
		return R.layout.activity_more_shopsarea;
	}

	public void setContentVisible(boolean visible) {
		if (visible)
			contentLayout.setVisibility(View.VISIBLE);
		else {
			contentLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void initViews() {
		backButton = (ImageView) findViewById(R.id.title_back);
		scrollView = (MyScrollView) findViewById(R.id.shopsarea_content_scrollview);
		sortLayout = (RelativeLayout) findViewById(R.id.shopsearea_sort);
		tabGroup = (RadioGroup) findViewById(R.id.activity_more_shopsarea_tabgroup);
		areaRadio = (RadioButton) findViewById(R.id.activity_more_shopsarea_area);
		nearbyRadio = (RadioButton) findViewById(R.id.activity_more_shopsarea_nearby);
		contentLayout = (LinearLayout) findViewById(R.id.activity_more_shopsarea_content_layout);
		listView = (MyListView) findViewById(R.id.activity_more_shopsarea_listview);
	}

	@Override
	public void loadData() {

		readIntentExtras();

		// The extras are read first, so the delayed message 2 reaches the handler after the
		// Intent's coordinates and city are already stored.
		handler.sendEmptyMessageDelayed(2, 200);
	}

	Handler handler = new MoreShopAreaHandler(this);

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
		areaRadio.setOnClickListener(this);
		nearbyRadio.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		scrollView.setScrollListener(new MoreShopAreaListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	protected void loadShops() {
		if (!this.noMoreData) {
			handler.sendEmptyMessage(0);
			requestUrl = UrlConfig.buildUrl("MZM_URL_NEIRAREA");
			// 发起请求
			YTRequestParams requestParams = new YTRequestParams(1);
			requestParams.put("xaxis", this.xAxis);
			requestParams.put("yaxis", this.yAxis);
			requestParams.put("start", pageStart + "");
			// The page size is fixed at 10, and a district key replaces the distance parameter
			// rather than being sent alongside it.
			requestParams.put("count", "10");
			Logs.e("pkcity", pkCity);
			requestParams.put("pkcity", pkCity);
			if (!"".equals(pkAreaId)) {
				Logs.e("pkcountry", this.pkAreaId);
				requestParams.put("pkcountry", pkAreaId);
			} else {
				requestParams.put("distance", "20000");
			}
			HttpClientManager.getClient(activity).post(requestUrl, activity,
					requestParams,
					new MoreShopAreaLoadHandler(this, ShopsArea.class));
		} else {
			ToastUtils.getInstance(activity).show("已无更多数据");
		}
	}

	/**
	 * Type 2 is the district list taken from cityList, type 3 is the nearby options, and any other
	 * type does nothing; needsLayout is not read and the result is always null.
	 */
	final View showPopup(int popuptype, boolean needsLayout,
			View paddingViewBelow) {
		switch (popuptype) {
		case 2:
			if (areaPopup == null) {
				View contentView = LayoutInflater.from(activity).inflate(
						R.layout.layout_commonfilter, null);
				areaNames = new ArrayList<String>();
				if (needsPopulate) {
					// Requires cityList to be loaded; the names are copied once, so a later change
					// to cityList does not reach an existing popup.
					for (int i = 0; i < cityList.size(); i++) {
						areaNames.add(cityList.get(i).getAreaname());
					}
				}
				areaPopup = new MoreShopAreaPrimaryFilter(this, contentView,
						activity, areaNames, handler, paddingViewBelow);
			}
			areaPopup.showDropDown();
			break;
		case 3:
			if (nearbyPopup == null) {
				View contentView = LayoutInflater.from(activity).inflate(
						R.layout.layout_commonfilter, null);
				nearbyNames = new ArrayList<String>();
				if (needsPopulate) {
					for (int i = 0; i < nearbyOptions.length; i++) {
						nearbyNames.add(nearbyOptions[i]);
					}
				}
				nearbyPopup = new MoreShopAreaSecondaryFilter(this,
						contentView, activity, nearbyNames, handler,
						paddingViewBelow);
			}
			nearbyPopup.showDropDown();
			// Marks the first nearby option as selected each time the popup is shown.
			nearbyPopup.selectItem(1, 0);
			break;

		default:
			break;
		}
		return null;
	}

	/**
	 * @param param
	 *            我是第几个分类
	 * @param detailParam
	 *            我是子分类的第几个按钮
	 */
	final void onAreaSelected(int param, int detailParam) {
		// detailParam indexes cityList, so picking the third row gives index 2 and that city's
		// district key. The paging state and the current list, which must already exist, are then
		// reset before page one is loaded again.
		switch (mode) {
		case 2:
			pkAreaId = cityList.get(detailParam).getPkareaid();
			Logs.e("刚刚点击的主键为", pkAreaId);
			noMoreData = false;
			pageStart = 0;
			shopsAreas.clear();
			loadShops();
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.shopsearea_sort:
			openSortPage();
			break;
		case R.id.activity_more_shopsarea_area:
			// On the first tap with no districts loaded, RequestArea fetches them and this tap
			// ends there; after that, each tap opens or closes the popup.
			if (areaPopup == null) {
				mode = 2;
				if (cityList == null) {
					RequestArea(v);
					break;
				}
			}
			if (areaPopup.isShowing()) {
				areaPopup.dismiss();
			} else {
				mode = 2;
				showPopup(2, false, tabGroup);
			}
			Logs.e("rb", "2");
			break;
		case R.id.activity_more_shopsarea_nearby:
			// The first tap creates and shows the nearby popup; later taps open or close it.
			if (nearbyPopup == null) {
				// first click
				showPopup(3, false, tabGroup);
				break;
			}
			if (nearbyPopup.isShowing()) {
				nearbyPopup.dismiss();
			} else {
				showPopup(3, false, tabGroup);
			}
			Logs.e("rb", "3");
			break;
		default:
			break;
		}
	}

	/**
	 * A missing extra leaves its field at the empty default.
	 */
	private void readIntentExtras() {
		launchIntent = getIntent();
		if (launchIntent.hasExtra("xaxis")) {
			this.xAxis = launchIntent.getStringExtra("xaxis");
			Logs.e("xaxis", xAxis);
		}
		if (launchIntent.hasExtra("yaxis")) {
			this.yAxis = launchIntent.getStringExtra("yaxis");
			Logs.e("yaxis", yAxis);
		}
		if (launchIntent.hasExtra("pid")) {
			this.pkCity = launchIntent.getStringExtra("pid");
			Logs.e("pid", pkCity);
		}
	}

	private void openSortPage() {
		Intent sortIntent = new Intent(activity, SortActivity.class);
		// Request code 104; if that page returns result code 888, MyBaseActivity closes this page
		// too.
		activity.startActivityForResult(sortIntent, 104);
	}

	public void RequestArea(View view) {
		// The location check uses the stored user city, but the request sends pkCity from the
		// Intent; the response handler also receives the tapped view.
		if ("".equals(Userinfo.getInstence().getCitypid())) {
			ToastUtils.getInstance(activity).show("对不起，未获取到当前位置信息");
		} else {
			handler.sendEmptyMessage(0);
			String url = UrlConfig.buildUrl("MZM_URL_CITY_AREAS");
			// 发起请求
			YTRequestParams requestParams = new YTRequestParams(1);
			requestParams.put("pid", pkCity);
			HttpClientManager
					.getClient(activity)
					.post(url,
							activity,
							requestParams,
							new MoreShopAreaViewHandler(this, CityVo.class,
									view));
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

}
