/*
 * Shows a nearby-shops screen: up to three business-zone cards, category rows filled one category
 * per request, and a result list narrowed by three dropdown popups for category, area and sort.
 * setupData builds the shared areaParams and posts delayed messages to messageHandler, and network
 * replies come back through the Recommend* and *Handler callback classes, which call the fill
 * methods here. A popup choice flows through applyFilter, which writes keys into shopParams
 * according to currentWindow, resets paging and calls loadShops. areaParams and shopParams are
 * shared across several requests, so a method that replaces or mutates one affects every later
 * request that uses it.
 */
package com.cn.daldedor.android.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.MoreShopAreaActivity;
import com.cn.daldedor.android.activitys.SortActivity;
import com.cn.daldedor.android.activitys.locations.LocationActivity;
import com.cn.daldedor.android.activitys.show.ShowTypeShopsActivity;
import com.cn.daldedor.android.adapter.NeighborShopsAdapter;
import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.cn.daldedor.android.listener.ActionListener;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.android.entity.shops.ShopAreaVo;
import com.cn.daldedor.android.entity.shops.ShopInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.LoadMoreListener;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.PullToRefreshView;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles clicks on the filter radios, map and sort areas itself, and receives pull-up load-more
 * from the PullToRefreshView registered in setupActions.
 */
public class RecommendFragment extends BasicFragment implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, LoadMoreListener {
	PullToRefreshView refreshView;

	private LinearLayout headerLayout;
	private TextView addressText;
	LinearLayout typeRowContainer;
	LinearLayout listContainer;
	private LinearLayout areaRowContainer;
	private ImageView refreshButton;

	private LinearLayout filterBar;
	RadioGroup filterGroup;
	RadioButton typeRadio;
	RadioButton areaRadio;
	private RadioButton sortRadio;
	PopupWindow typePopup;

	private PopupWindow areaPopup;

	private PopupWindow sortPopup;
	private ListView typeList;
	ListView subTypeList;
	private ListView areaList;
	private ListView subAreaList;
	private ListView sortList;

	SelectableItemAdapter typeAdapter;
	SelectableItemAdapter subTypeAdapter;
	SelectableItemAdapter areaAdapter;
	SelectableItemAdapter subAreaAdapter;
	SelectableItemAdapter sortAdapter;
	ArrayList<String> typeNames;
	ArrayList<String> subTypeNames;
	ArrayList<String> areaNames;
	ArrayList<String> subAreaNames;
	private ArrayList<String> sortNames;

	/**
	 * One adapter per category row, numbered by row index 0 to 7; fillTypeRow replaces the
	 * matching field each time that row is filled.
	 */
	private NeighborShopsAdapter typeRowAdapter7;

	private NeighborShopsAdapter typeRowAdapter0;

	private NeighborShopsAdapter typeRowAdapter1;

	private NeighborShopsAdapter typeRowAdapter2;

	private NeighborShopsAdapter typeRowAdapter3;

	private NeighborShopsAdapter typeRowAdapter4;

	private NeighborShopsAdapter typeRowAdapter5;

	private NeighborShopsAdapter typeRowAdapter6;

	/**
	 * Set in setupData by casting getActivity() to MainFragmentActivity; its refresh() is called
	 * whenever a location or city id is needed but missing.
	 */
	private ActionListener mainActivity2;
	private ImageView emptyIcon;

	private NeighborShopsAdapter searchAdapter;
	/**
	 * Holds the shop list serialized into the map screen's intent; created by requestNearbyShops
	 * or by openMap in test mode, and filled lazily by openNearbyMap.
	 */
	private ShopAreaVo shopArea;

	ArrayList<NeiborShopsVo> nearShops;
	Intent intent;
	/**
	 * Shared parameters for the zone-card and category-row requests; showTypeDropdown and
	 * selectCity replace it with a new object holding only pid or pkcountry, and later requests
	 * build on whichever object is current.
	 */
	private YTRequestParams areaParams;
	/**
	 * Filter parameters for the result list. applyFilter only puts the key for the popup in use,
	 * so choices made in the other popups stay in the object; requestNearbyShops replaces it with
	 * a fresh one.
	 */
	YTRequestParams shopParams;
	ArrayList<NeiborShopsVo> searchResults;
	private MyListView searchList;

	MyScrollView scrollView;
	private ImageView mapIcon;
	private RelativeLayout sortLayout;
	private TextView moreAreaText;

	ArrayList<ShopsArea> shopAreas;
	/**
	 * Keyed by the row index as a string, "0" to "7", matching the lookup in fillTypeRow.
	 */
	HashMap<String, ArrayList<NeiborShopsVo>> shopsByType;
	private ArrayList<NeiborShopsVo> tempShops;
	private ArrayList<String> typeTitles;

	/**
	 * When true, loadNearbyAreas, openMap and onLoadMore work from canned data or a delayed
	 * message instead of, or before, real requests.
	 */
	private boolean testMode = false;

	/**
	 * Set true just before a category-row request is posted; while it is true, loadNextTypeShops
	 * only logs and posts nothing.
	 */
	boolean requestPending = false;
	private boolean hidden = true; // 是否隐藏

	boolean firstLoad = true;

	/**
	 * Index of the category row to load next, 0 to 7; resetData sets it back to 0 and values above
	 * 7 end loading with a toast.
	 */
	int pageIndex = 0;
	/**
	 * Which popup is active: 1 category, 2 area, 3 sort. onClick sets it before showing a popup
	 * and applyFilter switches on it to read the selection.
	 */
	int currentWindow = 0;
	int lastTypeIndex = -1;

	int lastAreaIndex = -1;

	/**
	 * Records the kind of the last applied filter, using the same 1 to 3 codes as currentWindow.
	 */
	private int filterMode = 0;

	private BigDecimal distanceKm;

	/**
	 * Left column of the category popup; position 0 is the all entry, which is why applyFilter
	 * reads shopTypeCodes at leftIndex - 1.
	 */
	private String[] typeLabels = { "全部", "美食", "购物", "酒店", "电影/KTV", "生活服务", "休闲娱乐", "旅游",
			"丽人" };

	/**
	 * Four entries, so the height check in showFilterPopup gives 4 * 25 = 100, not above 145, and
	 * the sort popup stays at 145 dp.
	 */
	private String[] sortLabels = { "智能排序", "好评优先", "折扣最低", "离我最近" };

	ArrayList<CityVo> cities;

	/**
	 * areaLoaded and typeLoaded are each set false when their request starts; canLoadMore needs
	 * both true.
	 */
	boolean areaLoaded = true;

	boolean typeLoaded = true;

	boolean hasMoreShops = false;

	/**
	 * When true, loadShops shows a toast and returns without a request; each applyFilter call sets
	 * it back to false.
	 */
	boolean noMoreData = false;

	/**
	 * Offset sent as start by loadShops; every filter change resets it to 0.
	 */
	int pageStart = 0;

	private String cityId = "";

	String selectedBusZone = "";

	private String keyword = "";

	/**
	 * RecommendHandler keeps a reference to this fragment; this class posts codes 1, 2, 3, 4, 6, 7
	 * and 8 to it.
	 */
	Handler messageHandler = new RecommendHandler(this);

	/**
	 * Set by locateCurrent and cleared by refreshAddress; while true, refreshAddress skips posting
	 * message 7 for that update.
	 */
	private boolean locating = false;

	/**
	 * 显示筛选下拉框：1 分类，2 区域，3 排序
	 */
	@SuppressWarnings("deprecation")
	final View showFilterPopup(int node, boolean isAreaName, View anchor) {
		// Starting height in dp for the area and sort popups; it rises to 220 when rows * 25
		// exceeds 145, e.g. 6 cities give 150 and 220 dp, 5 cities give 125 and stay at 145. The
		// category popup uses a fixed 220.
		int height = 145;
		switch (node) {
		case 1:
			// Each popup is built once on first use and reused afterwards; the method always
			// returns null.
			if (typePopup == null) {
				View layout = LayoutInflater.from(activity).inflate(
						R.layout.filter_menu, null);
				typePopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
						AndroidUtil.dip2px(activity, 220), true);
				typeList = (ListView) layout.findViewById(R.id.first_item);
				subTypeList = (ListView) layout.findViewById(R.id.second_item);
				typePopup.setTouchable(true);
				typePopup.setTouchInterceptor(new RecommendTouchListener2(this));
				// 设置背景后点击弹框外可关闭弹框
				typePopup.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.top_menu_bg));

				// 设置弹出窗体显示时的动画
				typePopup.setAnimationStyle(R.style.AnimationPreview);
				typePopup.setOnDismissListener(new RecommendDismissListener(
						this));
			}
			// Empties the right column on every opening, so stale subtypes from the last left
			// choice are not shown until a new left item is picked.
			if (subTypeAdapter != null) {
				subTypeNames.clear();
				subTypeAdapter.notifyDataSetChanged();
			}
			// The category adapter and its click listener are created once; typeNames is filled
			// from typeLabels only if it does not exist yet.
			if (typeAdapter == null) {
				if (typeNames == null) {
					typeNames = new RecommendHistoryList(this);
					for (int i = 0; i < typeLabels.length; i++) {
						typeNames.add(typeLabels[i]);
					}
				}
				typeAdapter = new SelectableItemAdapter(activity, activity,
						typeNames, false);
				typeList.setAdapter(typeAdapter);

				typeList.setOnItemClickListener(new RecommendMenuItemClickListener(
						this));
			}

			Userinfo.getInstence().getAddress();

			typePopup.showAsDropDown(anchor);
			this.setFilterBarVisible(true);
			break;
		case 2:
			if (areaPopup == null) {
				View layout = LayoutInflater.from(activity).inflate(
						R.layout.filter_menu2, null);
				// cities must already be loaded here; onClick calls loadCityAreas instead of this
				// method when both areaPopup and cities are null.
				if (cities.size() * 25 > 145) {
					height = 220;
				}
				Logs.e("height", "" + height);
				areaPopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
						AndroidUtil.dip2px(activity, height), true);
				areaList = (ListView) layout.findViewById(R.id.area_first_item);
				subAreaList = (ListView) layout.findViewById(R.id.area_second_item);
				areaPopup.setTouchable(true);
				areaPopup.setTouchInterceptor(new RecommendTouchListener(this));
				// 设置背景后点击弹框外可关闭弹框
				areaPopup.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.top_menu_bg));

				// 设置弹出窗体显示时的动画
				areaPopup.setAnimationStyle(R.style.AnimationPreview);
				areaPopup.setOnDismissListener(new RecommendPopupDismissListener(
						this));
			}

			// The area list is built once from cities, and "全城" is inserted at position 0 after
			// the loop, shifting city i to list position i + 1; applyFilter and selectCity rely on
			// that offset.
			if (areaAdapter == null) {
				if (areaAdapter == null) {
					areaNames = new RecommendKeywordList(this);
					for (int i = 0; i < cities.size(); i++) {
						areaNames.add(cities.get(i).getAreaname());
					}
					areaNames.add(0, "全城");
					areaAdapter = new SelectableItemAdapter(activity, activity,
							areaNames, false);
					areaList.setAdapter(areaAdapter);
				} else {
					areaAdapter.notifyDataSetChanged();
				}
				areaList.setOnItemClickListener(new RecommendSubMenuItemClickListener(
						this));
			}
			Userinfo.getInstence().getCity();

			areaPopup.showAsDropDown(anchor);
			this.setFilterBarVisible(true);
			break;
		case 3:
			if (sortPopup == null) {
				View layout = LayoutInflater.from(activity).inflate(
						R.layout.filter_sort_menu, null);
				if (sortLabels.length * 25 > 145) {
					height = 220;
				}
				Logs.e("height", "" + height);
				sortPopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
						AndroidUtil.dip2px(activity, height), true);
				sortList = (ListView) layout.findViewById(R.id.sort_item);
				sortPopup.setTouchable(true);
				sortPopup.setTouchInterceptor(new RecommendSubTouchListener(
						this));
				// 设置背景后点击弹框外可关闭弹框
				sortPopup.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.top_menu_bg));

				// 设置弹出窗体显示时的动画
				sortPopup.setAnimationStyle(R.style.AnimationPreview);
				sortPopup
						.setOnDismissListener(new RecommendSubDismissListener(
								this));
			}

			// Sort names and adapter are created once; the list position is later used directly as
			// the index into shopLevelCodes.
			if (sortAdapter == null) {
				if (sortAdapter == null) {
					sortNames = new RecommendSubKeywordList(this);
					for (int i = 0; i < sortLabels.length; i++) {
						sortNames.add(sortLabels[i]);
					}
				}
				sortAdapter = new SelectableItemAdapter(activity, activity,
						sortNames, false);
				sortList.setAdapter(sortAdapter);
				sortList.setOnItemClickListener(new RecommendSortItemClickListener(
						this));
			}
			Userinfo.getInstence().getCity();
			sortPopup.showAsDropDown(anchor);
			this.setFilterBarVisible(true);
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Turns a popup selection into request keys, then clears current results and reloads from
	 * offset 0. For window 1, leftIndex counts from 1 because list position 0 is the all entry:
	 * left 2, right 0 reads the first subtype under shopTypeCodes[1].
	 */
	final void applyFilter(int leftIndex, int rightIndex) {
		Logs.e("左：" + leftIndex, "右：" + rightIndex);
		if (shopParams == null) {
			shopParams = new YTRequestParams(1);
		}

		switch (currentWindow) {
		case 1:
			Logs.e("pkstoretype", ""
					+ AppConfig.shopTypesByCity
							.get(AppConfig.shopTypeCodes[leftIndex - 1])
							.get(rightIndex).getPkstoretypeid());
			shopParams.put("pkstoretype", AppConfig.shopTypesByCity.get(
					AppConfig.shopTypeCodes[leftIndex - 1]).get(rightIndex)
					.getPkstoretypeid());
			noMoreData = false;
			pageStart = 0;
			filterMode = 1;
			typePopup.dismiss();
			break;
		case 2:
			// Left 0 is the whole city and clears pkbuszone. Right 0 is the "全区" row, so only
			// pkcity is set from the selected city. Otherwise both indexes drop by one for the
			// inserted rows: left 3, right 2 reads zone 1 of cities.get(2).
			if (leftIndex == 0) {
				selectedBusZone = "";
				shopParams.put("pkbuszone", "");
			} else {
				if (rightIndex == 0) {
					shopParams.put("pkbuszone", "");
					shopParams.put("pkcity",
							cities.get(areaAdapter.getSelectedPosition() - 1)
									.getPkareaid());
				} else {
					selectedBusZone = AppConfig.shopAreasByCity
							.get(cities.get(leftIndex - 1).getPkareaid())
							.get(rightIndex - 1).getPkbuszone();
					shopParams.put(
							"pkbuszone",
							AppConfig.shopAreasByCity
									.get(cities.get(leftIndex - 1).getPkareaid())
									.get(rightIndex - 1).getPkbuszone());
				}
			}
			Logs.e("params_distance", selectedBusZone);
			noMoreData = false;
			pageStart = 0;
			filterMode = 2;
			areaPopup.dismiss();
			break;
		case 3:
			noMoreData = false;
			pageStart = 0;
			filterMode = 3;
			sortPopup.dismiss();
			// No offset here, since the sort list has no all row at position 0.
			shopParams.put("sort", "" + AppConfig.shopLevelCodes[leftIndex]);
			break;
		default:
			break;
		}
		Logs.e("CurrentWindows", "" + currentWindow);
		// Clearing in place keeps the list that searchAdapter was built on, so the view empties
		// before the new first page arrives.
		if (searchResults != null) {
			searchResults.clear();
		}
		notifyAdapters();
		loadShops(leftIndex, rightIndex);

	}

	/**
	 * Posts one category-row request per call for row pageIndex, using areaParams with a 50000
	 * distance and that row's store type code; RecommendNeiborShopsHandler receives the reply.
	 */
	final void loadNextTypeShops() {
		// In test mode the request runs only after shopsByType exists; outside test mode the lazy
		// setup below creates it.
		if (!testMode || shopsByType != null) {

			if (typeTitles == null) {
				typeTitles = new ArrayList<String>();
				for (int i = 0; i < AppConfig.shopTypeNames.length; i++) {
					typeTitles.add(AppConfig.shopTypeNames[i]);
				}
			}

			if (shopsByType == null) {
				shopsByType = new HashMap<String, ArrayList<NeiborShopsVo>>();
			}

			// Rows 0 to 7 exist, so an index of 8 or more means every category has been requested.
			if (pageIndex > 7) {
				ToastUtils.getInstance(activity).show("已无更多数据");
				messageHandler.sendEmptyMessage(2);
			} else if (requestPending) {
				Logs.e("请求没返回", "---");
			} else {
				messageHandler.sendEmptyMessage(1);
				typeLoaded = false;
				requestPending = true;
				Logs.e("lastCount" + pageIndex + "--"
						+ AppConfig.shopTypeCodes[pageIndex],
						"" + AppConfig.shopTypeNames[pageIndex]);

				String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
				// These puts change the shared areaParams, so the distance and store type stay in
				// it for later loadNearbyAreas requests.
				areaParams.put("distance", "50000");
				areaParams.put("xaxis",
						Userinfo.getInstence().getLocatLongitude());
				areaParams.put("yaxis",
						Userinfo.getInstence().getLocatLatitude());
				areaParams.put("pkstoretype",
						AppConfig.shopTypeCodes[pageIndex]);
				HttpClientManager.getClient(activity).post(url, activity,
						areaParams,
						new RecommendNeiborShopsHandler(this,
								NeiborShopsVo.class));
			}
		}
	}

	/**
	 * Location refresh is delegated entirely to the hosting MainFragmentActivity.
	 */
	private void requestLocation() {
		mainActivity2.refresh();

	}

	/**
	 * Requests nearby business zones with areaParams, which initRequestParams sets to start 0 and
	 * count 3 for the three cards. In test mode, the first call also fills the cards with three
	 * fake zones before the real request is posted.
	 */
	final void loadNearbyAreas() {
		if (testMode && shopAreas == null) {
			shopAreas = new ArrayList<ShopsArea>();
			for (int i = 0; i < 3; i++) {
				ShopsArea item = new ShopsArea();
				item.setBuszonename("大学城" + i);
				item.setDistance("" + i * 200);
				item.setStorenum("" + i * 5);
				shopAreas.add(item);
			}
			fillShopAreas();
		}

		messageHandler.sendEmptyMessage(1);
		String url = UrlConfig.buildUrl("MZM_URL_NEIRAREA");
		areaLoaded = false;
		Logs.e("area url", "" + url);

		areaParams.put("xaxis", Userinfo.getInstence().getLocatLongitude());
		areaParams.put("yaxis", Userinfo.getInstence().getLocatLatitude());
		Logs.e("pkstoretype", AppConfig.shopTypeCodes[pageIndex]);
		HttpClientManager.getClient(activity).post(url, activity, areaParams,
				new RecommendShopAreaHandler(this, ShopsArea.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.shop_list;
	}

	/**
	 * 填充各分类的附近商家数据（加载完成之后填充），第几个分类就传几
	 */
	public void fillTypeRow(int lastCount) {
		Log.e("lastcount", "" + lastCount);
		// The row index is used as a string key, e.g. row 3 reads shopsByType.get("3"); an empty
		// or missing list leaves the row hidden.
		tempShops = shopsByType.get("" + lastCount);
		if (tempShops == null || tempShops.size() == 0) {
			Logs.e("跳过这个类型", "---");
		} else {
			// The row index is also the child index inside typeRowContainer, so rows must be laid
			// out in the same order as shopTypeCodes.
			LinearLayout contentView = (LinearLayout) typeRowContainer
					.getChildAt(lastCount);
			contentView.setVisibility(View.VISIBLE);
			TextView textView = (TextView) contentView
					.findViewById(R.id.type_name);
			ImageView button = (ImageView) contentView
					.findViewById(R.id.type_image);
			LinearLayout loadMoreView = (LinearLayout) contentView
					.findViewById(R.id.list_container);
			Button loadMoreShopBtn = (Button) contentView
					.findViewById(R.id.more_shops);
			textView.setText(typeTitles.get(lastCount).toString());
			// A new MyListView is appended on every fill; resetData removes these by clearing the
			// container at child index 2, which must stay the list_container.
			MyListView listView = new MyListView(activity);
			listView.setDivider(new ColorDrawable(getResources().getColor(
					R.color.transparent)));
			listView.setDividerHeight(0);
			switch (lastCount) {
			case 0:
				typeRowAdapter0 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter0);
				break;
			case 1:
				typeRowAdapter1 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter1);
				break;
			case 2:
				typeRowAdapter2 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter2);
				break;
			case 3:
				typeRowAdapter3 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter3);
				break;
			case 4:
				typeRowAdapter4 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter4);
				break;
			case 5:
				typeRowAdapter5 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter5);
				break;
			case 6:
				typeRowAdapter6 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter6);
				break;
			case 7:
				typeRowAdapter7 = new NeighborShopsAdapter(activity, tempShops);
				listView.setAdapter(typeRowAdapter7);
				break;
			default:
				break;
			}
			listView.setSelector(R.color.transparent);
			listView.setFocusable(false);
			listView.setFocusableInTouchMode(false);
			loadMoreView.addView(listView);
			loadMoreShopBtn
					.setOnClickListener(new RecommendTypeClickListener(this,
							lastCount));
		}
	}

	/**
	 * Requires shopParams to exist, which applyFilter or requestNearbyShops ensures; asks for 10
	 * shops from pageStart and passes left and right on to RecommendShopsHandler.
	 */
	protected void loadShops(int left, int right) {
		if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据");
			return;
		}
		String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
		shopParams.put("start", pageStart);
		shopParams.put("count", "10");
		shopParams.put("distance", "50000");
		shopParams.put("xaxis", "" + Userinfo.getInstence().getLocatLongitude());
		shopParams.put("yaxis", "" + Userinfo.getInstence().getLocatLatitude());
		messageHandler.sendEmptyMessage(1);
		HttpClientManager.getClient(activity).post(url, activity, shopParams,
				new RecommendShopsHandler(this, NeiborShopsVo.class, left, right));
	}

	/**
	 * 加载城市和商圈
	 */
	public void loadCityAreas(View anchor) {
		// With no city pid the user's location is refreshed instead of loading cities, so the area
		// popup cannot open until a pid exists.
		String cityid = Userinfo.getInstence().getCitypid();
		Logs.e("cityid", cityid);
		if (cityid == null || "".equals(cityid)) {
			mainActivity2.refresh();
		} else {

			messageHandler.sendEmptyMessage(1);

			String url = UrlConfig.buildUrl("MZM_URL_CITY_AREAS");
			YTRequestParams params = new YTRequestParams(1);

			params.put("pid", cityid);
			HttpClientManager.getClient(activity).post(url, activity, params,
					new CityHandler(this, CityVo.class, anchor));
		}
	}

	@Override
	public void onLoadMore(PullToRefreshView view) {
		if (testMode) {
			messageHandler.sendEmptyMessageDelayed(6, 2000);
		} else {
			if (canLoadMore()) {
				resetData();
				messageHandler.sendEmptyMessage(8);
			}
		}
	}

	/**
	 * Rebuilds the right category column with a new selectable adapter each time, then shows
	 * typePopup again under filterGroup; typePopup and subTypeList must already exist from
	 * showFilterPopup.
	 */
	public void fillTypeDropdown(ArrayList<ShopTypesVo> types) {
		if (subTypeNames != null) {
			subTypeNames.clear();
		} else {
			subTypeNames = new ArrayList<String>();
		}

		for (int i = 0; i < types.size(); i++) {
			subTypeNames.add(types.get(i).getTypename());
		}
		subTypeAdapter = new SelectableItemAdapter(activity, activity,
				subTypeNames, true);
		subTypeList.setAdapter(subTypeAdapter);
		subTypeList.setOnItemClickListener(new RecommendCityItemClickListener(
				this));
		typePopup.showAsDropDown(filterGroup);
		setFilterBarVisible(true);
	}

	public void setFilterBarVisible(boolean visible) {
		if (visible) {
			filterBar.setVisibility(View.VISIBLE);
		} else {
			filterBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void setupViews() {
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		refreshView = (PullToRefreshView) findViewById(R.id.refresh_view);

		scrollView = (MyScrollView) findViewById(R.id.scroll_view);
		addressText = (TextView) findViewById(R.id.locat_address);
		typeRowContainer = (LinearLayout) findViewById(R.id.type_container);
		listContainer = (LinearLayout) findViewById(R.id.result_list_container);
		searchList = (MyListView) findViewById(R.id.result_list);
		areaRowContainer = (LinearLayout) findViewById(R.id.area_container);
		refreshButton = (ImageView) findViewById(R.id.refresh_button);

		filterBar = (LinearLayout) findViewById(R.id.filter_bar);
		filterGroup = (RadioGroup) findViewById(R.id.filter_group);
		typeRadio = (RadioButton) findViewById(R.id.type_button);
		areaRadio = (RadioButton) findViewById(R.id.area_button);
		sortRadio = (RadioButton) findViewById(R.id.sort_button);
		moreAreaText = (TextView) findViewById(R.id.more_area);

		mapIcon = (ImageView) findViewById(R.id.loc_map);
		sortLayout = (RelativeLayout) findViewById(R.id.head_sort_layout);
		emptyIcon = (ImageView) findViewById(R.id.type_empty);
	}

	/**
	 * position is 0-based and indexes shopTypeCodes and shopTypeNames directly, matching the row
	 * index handed to RecommendTypeClickListener in fillTypeRow.
	 */
	public void openTypeShops(int position) {
		Logs.e("LoadMoreFloors", "---" + position);
		Intent intent = new Intent(activity, ShowTypeShopsActivity.class);
		intent.putExtra("typeid", "" + AppConfig.shopTypeCodes[position]);
		intent.putExtra("name", AppConfig.shopTypeNames[position]);
		startActivity(intent);
	}

	public void fillAreaDropdown(ArrayList<ShopsArea> areas) {
		if(subAreaNames != null){
			subAreaNames.clear();
		}else{
			subAreaNames = new ArrayList<String>();
		}
		// "全区" is placed at position 0, which is why applyFilter subtracts 1 from a nonzero
		// rightIndex.
		subAreaNames.add("全区");
		for (int i = 0; i < areas.size(); i++) {
			subAreaNames.add(areas.get(i).getBuszonename());
		}
		subAreaAdapter = new SelectableItemAdapter(activity, activity,
				subAreaNames, true);
		subAreaList.setAdapter(subAreaAdapter);
		subAreaList.setOnItemClickListener(new RecommendItemClickListener(this));
		areaPopup.showAsDropDown(filterGroup);
		setFilterBarVisible(true);
	}

	public void refreshAddress(boolean updated) {
		// Updates arriving while the fragment is hidden are only logged; setupData and
		// onHiddenChanged keep the hidden flag current.
		if (hidden) {
			Logs.e("shops ishide", "---" + hidden);
		} else {
			if (!locating) {
				messageHandler.sendEmptyMessage(7);
			}
			Logs.e("Userinfo.getInstence().getAddress()", "");
			addressText.setText(Userinfo.getInstence().getAddress());
			locating = false;
			messageHandler.sendEmptyMessage(2);
		}
	}

	@Override
	public void setupActions() {
		refreshView.setLoadMoreListener(this);
		refreshButton.setOnClickListener(this);
		filterGroup.setOnCheckedChangeListener(this);
		typeRadio.setOnClickListener(this);
		areaRadio.setOnClickListener(this);
		sortRadio.setOnClickListener(this);
		mapIcon.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		moreAreaText.setOnClickListener(this);
		scrollView.setScrollListener(new RecommendScrollListener(this));
	}

	/**
	 * Positions 1 to 8 map to shopTypeCodes[position - 1], e.g. 3 reads code 2. Cached subtypes
	 * fill the right column at once; otherwise a request is posted and ShopTypesResponseHandler
	 * gets the position.
	 */
	public void showTypeDropdown(int position) {
		ArrayList<ShopTypesVo> typeList = null;
		switch (position) {
		case 1:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[0]);
			break;
		case 2:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[1]);
			break;
		case 3:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[2]);
			break;
		case 4:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[3]);
			break;

		case 5:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[4]);
			break;
		case 6:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[5]);
			break;
		case 7:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[6]);
			break;
		case 8:
			typeList = AppConfig.shopTypesByCity
					.get(AppConfig.shopTypeCodes[7]);
			break;
		}
		if (typeList != null) {
			fillTypeDropdown(typeList);
		} else {
			messageHandler.sendEmptyMessage(1);
			String url = UrlConfig.buildUrl("MZM_URL_SHOPTYPE");
			// Replaces the shared areaParams, so the next zone or category-row request starts from
			// this object, which holds only pid.
			areaParams = new YTRequestParams(1);

			areaParams.put("pid", AppConfig.shopTypeCodes[position - 1]);
			Logs.e("请求类型", "————" + AppConfig.shopTypeCodes[position - 1]);
			HttpClientManager.getClient(activity).post(url, activity,
					areaParams,
					new ShopTypesResponseHandler(this, ShopTypesVo.class, position));
		}
	}

	@Override
	public void setupData() {
		// Runs first because the delayed messages and later requests read areaParams.
		initRequestParams();
		mainActivity2 = (MainFragmentActivity) getActivity();
		// Clearing hidden lets refreshAddress update the address text from now on.
		hidden = false;

		// Message 3 is posted after 500 ms and message 4 after 1000 ms.
		messageHandler.sendEmptyMessageDelayed(3, 500);
		messageHandler.sendEmptyMessageDelayed(4, 1000);
		if (Userinfo.getInstence().getLocationaddress() != "") {
			addressText.setText(Userinfo.getInstence().getLocationaddress());
		} else {
			requestLocation();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

	public void selectCity(int position) {
		// -1 means the whole city: pkcity falls back to the user's city pid or an empty string,
		// and the filter is applied at once with right index 0. Any other position indexes cities
		// directly and loads that city's zones, from cache or by request.
		if (position == -1) {
			areaRadio.setText("全城");
			if (subAreaNames != null) {
				subAreaNames.clear();
				subAreaAdapter.notifyDataSetChanged();
			}
			if (Userinfo.getInstence().getCitypid() != null
					&& !"".equals(Userinfo.getInstence().getCitypid())) {
				shopParams.put("pkcity", Userinfo.getInstence().getCitypid());
			} else {
				shopParams.put("pkcity", "");
			}
			applyFilter(areaAdapter.getSelectedPosition(), 0);
		} else {
			ArrayList<ShopsArea> areaList = AppConfig.shopAreasByCity
					.get(cities.get(position).getPkareaid());
			if (areaList != null) {
				fillAreaDropdown(areaList);
			} else {
				messageHandler.sendEmptyMessage(1);
				String url = UrlConfig.buildUrl("MZM_URL_CITY_AREA");
				areaParams = new YTRequestParams(1);
				Logs.e("url", url);
				Logs.e("pkcountry", cities.get(position).getPkareaid());
				areaParams.put("pkcountry", cities.get(position).getPkareaid());
				HttpClientManager.getClient(activity).post(url, activity,
						areaParams,
						new ShopsAreaResponseHandler(this, ShopsArea.class,
								position));
			}

		}
	}

	/**
	 * runOnUiThread runs the runnable at once when already on the UI thread and queues it
	 * otherwise.
	 */
	protected void bindHandler() {
		activity.runOnUiThread(new RecommendTabVisibilityUpdater(this));
	}

	public void notifyAdapters() {
		activity.runOnUiThread(new RecommendScrollToTopRunnable(this));
	}

	public void showSearchResults() {
		// An empty result shows a toast but the adapter is still set or refreshed, so the list is
		// emptied as well.
		if (searchResults.size() == 0) {
			ToastUtils.getInstance(activity).show("暂无搜索结果");
		}
		// The adapter is built once over searchResults, so that list must be changed in place, as
		// applyFilter does, for updates to appear.
		if (searchAdapter == null) {
			searchAdapter = new NeighborShopsAdapter(activity, searchResults);
			searchList.setAdapter(searchAdapter);
		} else {
			searchAdapter.notifyDataSetChanged();
		}
	}

	public void resetData() {
		// Clears cached rows and zones, resets row paging to 0 and removes each row's list, hiding
		// every row until fillTypeRow shows it again.
		hasMoreShops = false;
		firstLoad = true;
		if (shopsByType != null) {
			shopsByType.clear();
		}
		if (shopAreas != null) {
			shopAreas.clear();
		}
		bindHandler();
		pageIndex = 0;
		for (int i = 0; i < typeRowContainer.getChildCount(); i++) {
			LinearLayout containerView = (LinearLayout) typeRowContainer
					.getChildAt(i);
			LinearLayout listContainer = (LinearLayout) containerView
					.getChildAt(2);
			listContainer.removeAllViews();
			containerView.setVisibility(View.GONE);
		}
	}

	public void initRequestParams() {

		// A new object each time, so keys left by earlier requests are dropped; start 0 and count
		// 3 size the request for the three zone cards.
		areaParams = new YTRequestParams(1);
		areaParams.put("start", "0");
		areaParams.put("count", "3");
		areaParams.put("xaxis", "" + Userinfo.getInstence().getLocatLatitude());
		areaParams
				.put("yaxis", "" + Userinfo.getInstence().getLocatLongitude());
	}

	/**
	 * 填充附近的商圈
	 */
	public void fillShopAreas() {
		// There are three card slots. No zones shows the empty icon and stops; fewer than three
		// leaves the extra slots INVISIBLE so the layout keeps its spacing.
		for (int i = 0; i < 3; i++) {
			if (shopAreas.size() == 0) {
				emptyIcon.setVisibility(View.VISIBLE);
				break;
			}
			LinearLayout layout = (LinearLayout) areaRowContainer
					.getChildAt(i);
			ImageView image = (ImageView) layout.findViewById(R.id.area_image);
			if (shopAreas.size() <= i) {
				layout.setVisibility(View.INVISIBLE);
			} else {
				layout.setVisibility(View.VISIBLE);
				TextView areaName = (TextView) layout
						.findViewById(R.id.area_name);
				TextView distance = (TextView) layout
						.findViewById(R.id.area_distance);
				TextView shopNum = (TextView) layout
						.findViewById(R.id.area_shops);
				String blmin = shopAreas.get(i).getBlminattachmenturl();
				String name = shopAreas.get(i).getBuszonename();
				String dis = shopAreas.get(i).getDistance();
				String num = shopAreas.get(i).getStorenum();
				String pkbuszone = shopAreas.get(i).getPkbuszone();
				String blmax = shopAreas.get(i).getBlmaxattachmenturl();
				if (blmin != null && !"".equals(blmin)) {
					AsyncImageLoader2.getInstance().display(blmin, 320, image,
							R.drawable.icon_default_produce);
				}

				if (name != null && !"".equals(name)) {
					areaName.setText(name);
				}

				if (dis != null && !"".equals(dis)) {
					// Distance arrives in meters and is shown in km with two decimals, rounded
					// half up: "1234" gives 1.23km, "250" gives 0.25km.
					distanceKm = new BigDecimal(Double.parseDouble(dis) / 1000);
					distance.setText(distanceKm.setScale(2,
							BigDecimal.ROUND_HALF_UP).doubleValue()
							+ "km");
				}

				// A missing or empty count is shown as zero.
				if (num != null && !"".equals(num)) {
					shopNum.setText("有" + num + "好商家");
				} else {
					shopNum.setText("有0好商家");
				}
				// The click listener gets the zone's name, distance, count, zone id and large
				// image URL for the zone screen.
				image.setOnClickListener(new RecommendAreaClickListener(this,
						name, dis, num, pkbuszone, blmax));
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.refresh_button:
			messageHandler.sendEmptyMessage(6);
			break;

		case R.id.more_area:
			// Coordinates are only sent when a city is known, and the pid only when it is
			// non-empty; the result comes back to this fragment with request code 10.
			intent = new Intent(activity, MoreShopAreaActivity.class);
			if (Userinfo.getInstence().getCity() != null) {
				intent.putExtra("xaxis",
						"" + Userinfo.getInstence().getLocatLongitude());
				intent.putExtra("yaxis",
						"" + Userinfo.getInstence().getLocatLatitude());
				if (!"".equals(Userinfo.getInstence().getCitypid())
						&& Userinfo.getInstence().getCitypid() != null) {
					intent.putExtra("pid", Userinfo.getInstence().getCitypid());
					Logs.e("pid", Userinfo.getInstence().getCitypid());
				}
				startActivityForResult(intent, 10);
			} else {
				ToastUtils.getInstance(activity).show("定位信息获取失败！请刷新页面");
			}
			break;

		case R.id.loc_map:
			openMap();
			break;
		case R.id.head_sort_layout:
			openSort();
			break;
		case R.id.type_button:
			// Category and sort radios toggle their popup: a showing popup is dismissed, otherwise
			// currentWindow is set and the popup is shown under filterGroup.
			if (typePopup == null) {
				currentWindow = 1;
				showFilterPopup(1, false, filterGroup);
				break;
			} else {
				// 作为下拉列表需要判断是否被关闭
				if (typePopup.isShowing()) {
					typePopup.dismiss();
				} else {
					currentWindow = 1;
					showFilterPopup(1, false, filterGroup);
				}
			}
			Logs.e("rb", "1" + typePopup.isShowing());
			break;
		case R.id.area_button:
			// Before the area popup can be built, cities must be loaded; loadCityAreas fetches
			// them and the click returns without showing anything.
			if (areaPopup == null) {
				currentWindow = 2;
				if (cities == null) {
					loadCityAreas(view);
					return;
				}
			}
			if (areaPopup.isShowing()) {
				areaPopup.dismiss();
			} else {
				currentWindow = 2;
				showFilterPopup(2, false, filterGroup);
			}
			Logs.e("rb", "2");
			break;
		case R.id.sort_button:
			if (sortPopup == null) {
				currentWindow = 3;
				showFilterPopup(3, false, filterGroup);
				break;
			} else {
				// 作为下拉列表需要判断是否被关闭
				if (sortPopup.isShowing()) {
					sortPopup.dismiss();
				} else {
					currentWindow = 3;
					showFilterPopup(3, false, filterGroup);
				}
			}
			Logs.e("rb", "3");
			break;
		}
	}

	@Override
	public void onHiddenChanged(boolean state) {
		Logs.e("recomm onHiddenChanged", "---");
		// Stored so refreshAddress can ignore location updates while the fragment is hidden.
		hidden = state;
		super.onHiddenChanged(state);
	}

	@Override
	public void onPause() {
		Logs.e("onPause", "---");
		super.onPause();
	}

	@Override
	public void onResume() {
		Logs.e("onResume", "---");
		super.onResume();
	}

	/**
	 * Clears or creates shopArea, then replaces shopParams with a fresh object using a 5000
	 * distance, which drops any keys set by applyFilter. NearbyShopsHandler receives the reply.
	 */
	public void requestNearbyShops() {
		if (shopArea != null) {
			shopArea.clear();
		} else {
			shopArea = new ShopAreaVo();
		}

		String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
		shopParams = new YTRequestParams(1);
		shopParams.put("start", "0");
		shopParams.put("count", "10");
		shopParams.put("distance", "5000");
		shopParams.put("xaxis", "" + Userinfo.getInstence().getLocatLongitude());
		shopParams.put("yaxis", "" + Userinfo.getInstence().getLocatLatitude());
		messageHandler.sendEmptyMessage(1);
		HttpClientManager.getClient(activity).post(url, activity, shopParams,
				new NearbyShopsHandler(this, NeiborShopsVo.class));
	}

	/**
	 * 附近商铺
	 */
	public void openNearbyMap() {
		// The shop list is built only once per shopArea, and only after nearShops has loaded.
		// yaxis becomes latitude and xaxis longitude, and a missing coordinate is parsed as "0".
		// shopArea must already exist.
		if (shopArea.getShoparea() == null && nearShops != null) {
			ArrayList<ShopInfoVo> shopinfos = new ArrayList<ShopInfoVo>();
			for (int i = 0; i < nearShops.size(); i++) {
				ShopInfoVo vo = new ShopInfoVo();
				vo.setShopid(nearShops.get(i).getPkstoreid());
				vo.setLocatLatitude(Double.parseDouble(StringUtils.valueOrDefault(
						nearShops.get(i).getYaxis(), "0")));
				vo.setLocatLongitude(Double.parseDouble(StringUtils.valueOrDefault(
						nearShops.get(i).getXaxis(), "0")));
				Logs.e("这" + i + "次的y" + vo.getLocatLatitude(), "这" + i
						+ "次的x" + vo.getLocatLongitude());
				vo.setShopName(nearShops.get(i).getStorename());
				vo.setShopAddress(nearShops.get(i).getContent());
				shopinfos.add(vo);
			}
			shopArea.setShoparea(shopinfos);
		}
		intent = new Intent(activity, LocationActivity.class);
		intent.putExtra("type", "shoparea");
		Bundle data = new Bundle();
		data.putSerializable("shops", shopArea);
		Logs.e("准备跳转", "---");
		intent.putExtras(data);
		activity.startActivity(intent);
	}

	/**
	 * 开启地图
	 */
	public void openMap() {
		// Throttled against fast repeat taps. With nothing loaded yet it shows a toast and
		// requests nearby shops; the user must tap again once the data is there.
		if (!ClickThrottle.isFastClick()) {
			if (shopArea != null || testMode || nearShops != null) {
				// Test mode builds five fake shops offset by 0.001 per step, then opens the map
				// directly.
				if (testMode) {
					shopArea = new ShopAreaVo();
					ArrayList<ShopInfoVo> shopinfos = new ArrayList<ShopInfoVo>();
					for (int i = 0; i < 5; i++) {
						ShopInfoVo vo = new ShopInfoVo();
						vo.setShopid("100" + i);
						vo.setLocatLatitude(117.270287 + i * 0.001);
						vo.setLocatLongitude(31.860134 + i * 0.001);
						Logs.e(vo.getLocatLatitude() + "",
								vo.getLocatLongitude() + "");
						vo.setShopName("测试商铺" + i);
						vo.setShopAddress("测试地址" + i);
						shopinfos.add(vo);
					}
					shopArea.setShoparea(shopinfos);
					intent = new Intent(activity, LocationActivity.class);
					intent.putExtra("type", "shoparea");
					Bundle data = new Bundle();
					data.putSerializable("shops", shopArea);
					intent.putExtras(data);
					activity.startActivity(intent);
				}else{
					openNearbyMap();
				}
			} else {
				ToastUtils.getInstance(activity).show("正在获取到附近信息，请稍候");
				requestNearbyShops();
			}
		}
	}

	/**
	 * 打开排序页面
	 */
	public void openSort() {
		Intent intent = new Intent(activity, SortActivity.class);
		intent.putExtra("type", "1");
		// Started through the activity rather than the fragment, so the result with request code
		// 104 goes to the activity's onActivityResult.
		activity.startActivityForResult(intent, 104);
	}

	public void locateCurrent() {
		// Marks a user-started location so the next refreshAddress call skips message 7, and shows
		// a placeholder until the address comes back.
		locating = true;
		addressText.setText("正在定位中,请稍候...");
		messageHandler.sendEmptyMessage(1);
		requestLocation();
	}

	/**
	 * True only when neither the zone request nor the category-row request is still in flight.
	 */
	public boolean canLoadMore() {
		return areaLoaded && typeLoaded;
	}

	public void ensureLocation() {
		// Throttled by ClickThrottle; a tap that gets through calls onFinish on mainActivity.
		if (!ClickThrottle.isFastClick()) {
			mainActivity.onFinish();
		}
	}

}
