/*
 * Home screen fragment that shows an ad carousel, a one-page menu grid with page dots, up to two
 * rows of four activity tiles and a paged list of nearby shop floors. setupViews caches the views,
 * setupActions wires the listeners to them, and setupData builds the banner and menu and then,
 * unless the version check returns true, prepares the image loader and starts loading. Data
 * arrives through HTTP posts whose response handlers receive this fragment, and most follow-up UI
 * work is requested by integer message codes sent to uiHandler. The flags adsLoaded, floorsLoaded
 * and actionsLoaded mark requests in flight, and both pull-to-refresh and city reloads check them.
 */
package com.cn.daldedor.android.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.ShowLocationActivity;
import com.cn.daldedor.android.activitys.SortActivity;
import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.activitys.action.MoreActionActivity;
import com.cn.daldedor.android.activitys.messages.MessageActivity;
import com.cn.daldedor.android.activitys.show.ShowMoreContentActivity;
import com.cn.daldedor.android.adapter.ActionTitleAdapter;
import com.cn.daldedor.android.adapter.AdPagerAdapter;
import com.cn.daldedor.android.adapter.FloorAdapter;
import com.cn.daldedor.android.adapter.MenuAdapter;
import com.cn.daldedor.android.adapter.MenulistAdapter;
import com.cn.daldedor.android.listener.ActionListener;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.ADVo;
import com.cn.daldedor.android.entity.actions.ActionVo;
import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.floors.FloorVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.ExLoadMoreListener;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.NoScroolGridView;
import com.cn.daldedor.android.views.PullToRefreshExView;
import com.cn.daldedor.utils.BitmapHelper;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.lidroid.xutils.BitmapUtils;
import com.brinevik.android.view.viewflow.CircleFlowIndicator;
import com.brinevik.android.view.viewflow.ViewFlow;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for menu pager page changes, clicks on header and activity-tile views, and load-more
 * requests from the pull-to-refresh view.
 */
public class HomeFragment extends BasicFragment implements
		OnPageChangeListener, OnClickListener, ExLoadMoreListener {

	private ViewFlow adViewFlow;
	private CircleFlowIndicator flowIndicator;
	private ViewPager menuPager;
	private LayoutInflater inflater;
	private LinearLayout floorContainer, pointContainer;
	private RelativeLayout titleBar, sortLayout;
	private Button cityButton;
	private ImageView searchIcon, messageIcon;
	private TextView titleText;
	private MyListView floorListView;
	PullToRefreshExView refreshView;
	private FloorAdapter floorAdapter;
	private View actionLayout;
	private NoScroolGridView actionGrid1, actionGrid2;

	private ImageView pointImage;
	private ImageView[] pointImages;
	public BitmapUtils bitmapUtils;
	PopupWindow sortPopup;
	MyScrollView scrollView;
	PopupWindow morePopup;

	/**
	 * When true, floors and activity tiles are built from locally generated lists instead of HTTP
	 * posts, and onLoadMore sends a different message code.
	 */
	boolean useTestData = false;
	/**
	 * Each loader sets its own flag to false just before posting its request; canLoadMore and
	 * reloadAfterCityChange go ahead only when all three flags are true.
	 */
	boolean adsLoaded = true;
	boolean floorsLoaded = true;
	boolean actionsLoaded = true;

	/**
	 * Page index of the floor list; loadMoreFloors turns it into a start offset of page * 10, and
	 * resetFloors sets it back to 0.
	 */
	int floorPage = 0;
	private String cityName;
	private String cityId;
	private ActionListener locationHelper;
	/**
	 * Holds the floors only in test mode; the live floor adapter is built over floorData instead.
	 */
	private ArrayList<FloorInfo> floorList;
	/**
	 * One Intent field is reused by the click and menu handlers, and each navigation overwrites
	 * it.
	 */
	Intent intent;
	/** 切换城市时所选城市的名称 */
	private String selectedCityName = "";
	/** 切换城市时所选城市的编码 */
	private String selectedCityId = "";

    /** 楼层视图数据列表 */
	ArrayList<FloorInfo> floorData;
	
	/**
	 * 活动内容
	 */
	ArrayList<ActionVo> actionList;

	/**
	 * 广告数量(控制是否滚动)
	 */
	int adCount = 1;

	/**
	 * With the value 1, initCirclePoints allocates a one-slot array and adds no dot views, because
	 * dots are drawn only for two or more pages.
	 */
	private int pointCount = 1;

	private ArrayList<String> tabNames = new ArrayList<String>();

	private ArrayList<String> tabPics = new ArrayList<String>();

	private ArrayList<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();

	/**
	 * Paired by index with menuIcons, and initMenuGrid reads both arrays with the same index, so
	 * they must keep the same length; index 7 is the entry that onMenuSelected sends to
	 * ShowMoreContentActivity.
	 */
	private String[] menuNames = { "美食", "购物", "酒店", "电影", "生活服务", "休闲娱乐",
			"旅游", "更多" };

	private int[] menuIcons = { R.drawable.ic_food, R.drawable.ic_shopping,
			R.drawable.ic_hotel, R.drawable.ic_film, R.drawable.ic_life,
			R.drawable.ic_play, R.drawable.ic_travel, R.drawable.ic_more };
	/**
	 * 测试数据
	 */
	private String[] shopPicUrls = { "http://img1qn.moko.cc/2016-03-10/2033a25e-de91-4b12-ba04-26946d25bcec.jpg",
			"http://img1qn.moko.cc/2016-03-10/b2cf5846-c491-453d-be97-8e0e5360506a.jpg",
			"http://img1qn.moko.cc/2016-03-10/57c6324a-1cf0-47e8-9673-537795a66b8e.jpg",
			"http://img1qn.moko.cc/2016-03-10/1bf65c01-874d-4f76-afa1-cd54ce70925c.jpg",
			"http://img1qn.moko.cc/2016-03-10/58141def-31ff-476a-b2bd-e81e708a7997.jpg",
			"http://img1qn.moko.cc/2016-03-10/508be18f-412f-46df-86d7-e8837f9e2623.jpg",
			"http://img1qn.moko.cc/2016-03-10/91e7308f-66ac-45ef-9de8-41f66f70ae8d.jpg",
			"http://img1qn.moko.cc/2016-03-10/e1976e70-2627-47e6-b742-a5c76e4671b4.jpg",
			"http://img1qn.moko.cc/2016-03-07/e2fde552-9e5f-4002-896e-35cc3725643e.jpg",
			"http://img1qn.moko.cc/2016-03-07/345db384-a9bc-4ee1-b303-76d67fb21c77.jpg"};

	/**
	 * Message-driven handler that receives this fragment; MenuAdapter is given the same handler,
	 * so menu taps are also delivered through it.
	 */
	Handler uiHandler = new HomeMessageHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	/**
	 * In test mode, message 8 is delayed by 2000 ms; otherwise message 7 is sent at once.
	 */
	@Override
	public void onLoadMore(PullToRefreshExView v) {
		if (useTestData) {
			uiHandler.sendEmptyMessageDelayed(8, 2000);
		} else {
			uiHandler.sendEmptyMessage(7);
		}
	}

	/**
	 * 是否已无更多推荐商家
	 */
	boolean noMoreRecommend = false;

	/**
	 * The first call only clears firstFloorPending and returns. Because of this, the call made
	 * from initAdapters in live mode sends no request, and loading starts on the next call. For
	 * page 2 the request asks for start 20 and count "10". The device longitude and latitude are
	 * sent as strings, and pkcity is added only when a non-empty selected city id exists.
	 */
	public void loadMoreFloors(int page) {
		if(firstFloorPending) {
			Logs.e("第一次进入已屏蔽", "LoadMoreFloor");
			firstFloorPending = false;
			return; 
		} else {
			uiHandler.sendEmptyMessage(-1);
		}
		String url = UrlConfig.buildUrl("MZM_URL_MOREFLOOR");
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		String xaxis = Userinfo.getInstence().getLocatLongitude() + "";
		String yaxis = Userinfo.getInstence().getLocatLatitude() + "";
		Logs.e("floordatas", "xaxis__" + xaxis);
		map.put("xaxis", xaxis);
		Logs.e("floordatas", "yaxis__" + yaxis);
		map.put("yaxis", yaxis);
		
		if (useTestData) {
			// Each test batch adds 10 entries and the check is strictly greater than 30. Starting
			// from the 10 added by initAdapters, the list grows to 20, 30 and then 40, and the
			// call after that shows the toast.
			if(floorList.size() > 30) {
				ToastUtils.getInstance(activity).show("已无更多数据");
				uiHandler.sendEmptyMessage(0);
				return;
			} else {
				
				Logs.e("加入前时间", System.currentTimeMillis() + "");
				addTestFloors();
				Logs.e("加后前时间", System.currentTimeMillis() + "");
				floorAdapter.notifyDataSetChanged();
				uiHandler.sendEmptyMessage(0);
				Logs.e("更新后时间", System.currentTimeMillis() + "");
			}
		} else {
			// Only resetFloors clears this flag here; while it is true, each load-more shows a
			// toast and sends message 0 without making a request.
			if (this.noMoreRecommend) {
				ToastUtils.getInstance(activity).show("已无更多推荐商家");
				uiHandler.sendEmptyMessage(0);
				return;
			}
			int start = page * 10;
			// Marks the floor request as in flight, which blocks canLoadMore and
			// reloadAfterCityChange.
			floorsLoaded = false;
			map.put("start", start);
			Logs.e("floordatas", "start" + start);
			map.put("count", "10");
			if (Userinfo.getInstence().getSelectcityid() != null
					&& !"".equals(Userinfo.getInstence().getSelectcityid())) {
				map.put("pkcity", Userinfo.getInstence().getSelectcityid());
				Logs.e("floordatas", Userinfo.getInstence().getSelectcityid());
			}

			YTRequestParams params = new YTRequestParams(1, map);
			HttpClientManager.getClient(activity).post(url, activity, params,
					new HomeFloorListHandler(this, FloorVo.class));
		}
	}

	/**
	 * Adds ten fake shops with ids 0 to 9 and reads picture URLs by the same index, so shopPicUrls
	 * needs at least ten entries. For i = 7 the values are level "2", discount "9.7" and distance
	 * "700米".
	 */
	private void addTestFloors() {
		for (int i = 0; i < 10; i++) {
			FloorInfo info = new FloorInfo();
			info.setShopid(i + "");
			info.setShoppicurl(shopPicUrls[i]);
			info.setShopname("测试商铺" + i);
			info.setShopintroduce("这只是测试");
			info.setShoplevel(i % 5 + "");
			info.setShopdiscount("9." + i % 10);
			info.setShoptype("美食");
			info.setShopdistance(i + "00米");
			floorList.add(info);
		}
	}

	/**
	 * position is unboxed by the comparison, so it must not be null. Positions other than 7 open
	 * tab 3 of the host activity with the position as a string, and position 7 starts
	 * ShowMoreContentActivity with request code 3.
	 */
	protected void onMenuSelected(Integer position) {
		if (position != 7) {
			
			((MainFragmentActivity) activity).openTabWithUrl(3,
					position + "");
			
		}else if (position == 7) {
			intent = new Intent(activity,ShowMoreContentActivity.class);
			activity.startActivityForResult(intent, 3);
		}
	}

	/**
	 * An empty name is ignored entirely and the id is not checked. Otherwise the choice is stored
	 * in this fragment and in the shared Userinfo, shown on the city button, and passed on to a
	 * reload.
	 */
	public void onCitySelected(String string, String id) {
		Logs.e("cityname" + string, "id" + id);
		if (!"".equals(string)) {
			selectedCityName = string;
			selectedCityId = id;
			Userinfo.getInstence().setSelectcity(string);
			Userinfo.getInstence().setSelectcityid(id);
			cityButton.setText(string);
			reloadAfterCityChange();
		}

	}

	/**
	 * Creates one dot per menu page with 10 px horizontal margins. Dot 0 starts with
	 * featuer_point_1, the style onPageSelected uses for the current page, and the other dots get
	 * featuer_point_2.
	 */
	private void initCirclePoints() {
		System.out.println("initCirclePoint()");
		// 设置点
		pointImages = new ImageView[pointCount];
		if (pointCount >= 2) {
			for (int i = 0; i < pointCount; i++) {
				pointImage = new ImageView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
				params.setMargins(10, 0, 10, 0);
				pointImage.setLayoutParams(params);
				pointImages[i] = pointImage;
				if (i == 0) {
					pointImages[i]
							.setBackgroundResource(R.drawable.featuer_point_1);
				} else {
					pointImages[i]
							.setBackgroundResource(R.drawable.featuer_point_2);
				}
				pointContainer.addView(pointImages[i]);
			}
		}
	}

	/**
	 * An empty list leaves the banner unchanged. For a list of n ads, the side buffer is n, the
	 * adapter is rebuilt over the list, the interval is 5000 ms and the timer is restarted. Inside
	 * the outer branch imgSize is always greater than zero, and each pass of the loop applies the
	 * same settings.
	 */
	public void showAds(ArrayList<ADVo> list) {
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				int imgSize = list.size();
				if (imgSize > 0) {
					adViewFlow.setmSideBuffer(imgSize);

				} else {
					adViewFlow.setmSideBuffer(1);
				}
				adViewFlow.setAdapter(new AdPagerAdapter(activity, list));
				adViewFlow.setFlowIndicator(flowIndicator);
				adViewFlow.setTimeSpan(5000);
				adViewFlow.setSelection(3000);
				adViewFlow.stopAutoFlowTimer();
				adViewFlow.startAutoFlowTimer(); // 启动自动播放
			}
		} else {
			return;
		}
	}

	/**
	 * 初始化menu
	 */
	private void initMenuGrid() {

		// Builds a single pager page that holds the menu grid, with one map per entry under the
		// keys "Name" and "Pic". The pager therefore has one page, which matches pointCount.
		List<View> list = new ArrayList<View>();
		View gridView1 = inflater.inflate(R.layout.include_menu_gridview, null);
		// 设置menu项
		NoScroolGridView gridView = (NoScroolGridView) gridView1
				.findViewById(R.id.menu_grid_list);
		Logs.e("开启默认模式", "----");
		menuItems = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < menuNames.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("Name", menuNames[i]);
			item.put("Pic", menuIcons[i]);
			menuItems.add(item);
		}

		gridView.setAdapter(new MenuAdapter(activity, menuItems, uiHandler));

		list.add(gridView1);
		/* 设置pageView适配器 */
		menuPager.setAdapter(new MenulistAdapter(activity, list));
		initCirclePoints();
	}

	/**
	 * The window alpha is 0.7 while the more-popup is shown and 1.0 again after it is dismissed,
	 * through the popup's dismiss listener.
	 */
	public void setBackgroundDimmed(boolean dimmed) {
		WindowManager.LayoutParams params = activity.getWindow()
				.getAttributes();
		if (dimmed) {
			params.alpha = 0.7f;
			activity.getWindow().setAttributes(params);
		} else {
			params.alpha = 1.0f;
			activity.getWindow().setAttributes(params);
		}
	}

	/**
	 * 初始化视图组件
	 */
	@Override
	public void setupViews() {

		// Caches every view used later; setupActions and setupData dereference these fields, so
		// this method must run before them.
		actionLayout = findViewById(R.id.action_layout);
		titleText = (TextView) findViewById(R.id.title_text);
		refreshView = (PullToRefreshExView) findViewById(R.id.home_frg_refresh_view);
		titleBar = (RelativeLayout) findViewById(R.id.act_home_title_rlay);
		cityButton = (Button) findViewById(R.id.home_city_btn);
		messageIcon = (ImageView) findViewById(R.id.icon_message);
		// 初始化广告
		adViewFlow = (ViewFlow) findViewById(R.id.home_adbanner_viewflow);
		flowIndicator = (CircleFlowIndicator) findViewById(R.id.home_flowIndicator);
		floorContainer = (LinearLayout) findViewById(R.id.home_floor_layout);
		// initMenuGrid needs this inflater to inflate the menu page.
		inflater = activity.getLayoutInflater();

		// 初始HomeMenu
		menuPager = (ViewPager) findViewById(R.id.home_ad_viewPager);
		pointContainer = (LinearLayout) findViewById(R.id.home_point_container);

		searchIcon = (ImageView) findViewById(R.id.icon_search_on_head);
		scrollView = (MyScrollView) findViewById(R.id.scroll_view);
		floorListView = (MyListView) findViewById(R.id.home_floor_list);
		sortLayout = (RelativeLayout) findViewById(R.id.home_sort_ll);
		actionGrid1 = (NoScroolGridView) findViewById(R.id.action_grid_1);
		actionGrid2 = (NoScroolGridView) findViewById(R.id.action_grid_2);
	}

	/**
	 * 初始化操作行为
	 */
	@Override
	public void setupActions() {
		// Requires setupViews to have run, because each line here dereferences a cached view.
		refreshView.setOnLoadMoreListener(this);
		cityButton.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		messageIcon.setOnClickListener(this);
		menuPager.setOnPageChangeListener(this);
		titleText.setOnClickListener(this);
		scrollView.setScrollListener(new HomeTitleProgressListener(this));
	}

	/**
	 * 初始化列表数据
	 */
	@Override
	public void setupData() {
		// The banner and menu are always built. When checkVersionUpdate returns true, the
		// optional-update dialog is showing, and image setup and the first data messages are
		// skipped.
		initAdBanner();
		initMenuGrid();
		if (!checkVersionUpdate()) {
			// The cast requires the host to be a MainFragmentActivity. loadSavedCity calls refresh
			// on this field, so that method depends on this branch having run.
			locationHelper = (MainFragmentActivity) getActivity();
			initAdapters(); 
			uiHandler.sendEmptyMessageDelayed(2, 1000);
			uiHandler.sendEmptyMessage(4);
		}
	}

	/**
	 * Lets the first loadMoreFloors call in this fragment be swallowed.
	 */
	private boolean firstFloorPending = true;
	
	/**
	 * Setting floorAdapter to null makes refreshFloorList build a new adapter over the next
	 * floorData. Page 0 is reloaded with noMoreRecommend cleared. If no earlier call has cleared
	 * firstFloorPending, as in test mode, this load is swallowed too.
	 */
	protected void resetFloors() {
		this.floorData = null;
		this.floorAdapter = null;
		this.noMoreRecommend = false;
		this.floorPage = 0;
		loadMoreFloors(floorPage);
	}
	
	/**
	 * bitmapUtils must be set before any FloorAdapter is built, because both adapter constructions
	 * pass it in.
	 */
	private void initAdapters() {
		bitmapUtils = BitmapHelper.getBitmapUtils(getActivity()
				.getApplicationContext());
		bitmapUtils.a(R.drawable.default_ad);
		bitmapUtils.b(R.drawable.default_ad);
		bitmapUtils.a(Bitmap.Config.RGB_565);
		bitmapUtils
				.a(com.lidroid.xutils.a.b_2.a(getActivity())
						.a(3));
		// 加载楼层列表
		if (useTestData) {
			// Test mode creates the list lazily, fills ten fake shops and binds the adapter
			// directly, with no request and no handler message.
			if (floorList == null) {
				floorList = new ArrayList<FloorInfo>();
			}
			
			addTestFloors();
			floorAdapter = new FloorAdapter(activity, floorList, bitmapUtils);
			floorListView.setAdapter(floorAdapter);
		} else {
			loadMoreFloors(floorPage);
		}

	}

	/**
	 * 读取保存的城市信息
	 */
	final void loadSavedCity() {
		// Both keys default to an empty string when nothing is saved. This method needs
		// locationHelper to have been set by setupData.
		cityName = preferences.getString("city", "");
		cityId = preferences.getString("cityid", "");
		locationHelper.refresh();
	}

	/**
	 * The popup is built once and reused. It is focusable, wraps its width and is 420 dp tall,
	 * converted to pixels. The touch interceptor returns false, so touches are handled normally.
	 * Each call dims the window and shows the popup centred over the scroll view.
	 */
	protected void bindHandler() {
		if (this.morePopup == null) {
			View view = LayoutInflater.from(activity).inflate(
					R.layout.dialog_more, null);
			morePopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, AndroidUtil.dip2px(
					activity, 420), true);
			morePopup.setOutsideTouchable(true);
			morePopup.setTouchable(true);
			morePopup.setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
			morePopup.setAnimationStyle(R.style.PopupAnimation);
			morePopup.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss() {
					setBackgroundDimmed(false);
				}
			});
			// 处理关闭操作
			ImageView close = (ImageView) view.findViewById(R.id.fm_dialog_close);
			close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					morePopup.dismiss();
				}
			});
		}
		// 设置背景色
		setBackgroundDimmed(true);
		morePopup.showAtLocation(scrollView, Gravity.CENTER, 0, 0);
	}

	@Override
	public void onClick(View v) {
		// Each navigation is skipped when ClickThrottle reports a fast click. Request codes 1, 105
		// and 104 let the host activity tell the city, message and sort results apart.
		switch (v.getId()) {
		case R.id.home_city_btn:
			if (!ClickThrottle.isFastClick()) {
				intent = new Intent(activity, ShowLocationActivity.class);
				activity.startActivityForResult(intent, 1);
			}
			break;
		case R.id.icon_message:
			if (!ClickThrottle.isFastClick()) {
				Intent intent = new Intent(activity, MessageActivity.class);
				activity.startActivityForResult(intent, 105);
			}
			break;
		case R.id.home_sort_ll:
			if (!ClickThrottle.isFastClick()) {
				intent = new Intent(activity, SortActivity.class);
				activity.startActivityForResult(intent, 104);
			}
			break;
		case R.id.title_text:
			if (!ClickThrottle.isFastClick()) {
				// MoreActionActivity opens only when either a selected city name or a city pid is
				// non-empty.
				if (!"".equals(Userinfo.getInstence().getSelectcity())
						|| !"".equals(Userinfo.getInstence().getCitypid())) {
					intent = new Intent(activity, MoreActionActivity.class);
					activity.startActivity(intent);
				}
			} else {
				ToastUtils.getInstance(activity).show("正在获取当前城市,请稍后再试...");
			}
			break;
		// Every activity tile must carry a String tag, because the tag is cast and passed as the
		// "position" extra.
		case R.id.home_activity_1:
		case R.id.home_activity_2:
		case R.id.home_activity_3:
		case R.id.home_activity_4:
		case R.id.home_activity_5:
		case R.id.home_activity_6:
		case R.id.home_activity_7:
		case R.id.home_activity_8:
			if (useTestData) {
				intent = new Intent(activity, ActionActivity.class);
				intent.putExtra("position", (String) v.getTag());
				Logs.e("point", "" + v.getTag());
				activity.startActivity(intent);
			} else {

				intent = new Intent(activity, ActionActivity.class);
				intent.putExtra("position", (String) v.getTag());
				activity.startActivity(intent);
			}
			break;
		case R.id.home_activity_more:
			if (useTestData) {
				intent = new Intent(activity, ActionActivity.class);
				activity.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 加载活动数据
	 */
	final void loadActions() {
		// Test mode builds 15 tiles, and 15 / 4 gives 3 rows, so both grids are filled with items
		// 0 to 3 and 4 to 7. Live mode marks the activity request as in flight before posting.
		int i = 0;
		if (useTestData) {
			actionList = new ArrayList<ActionVo>();
			for (; i < 15; i++) {
				ActionVo vo = new ActionVo();
				vo.setPkactivity("1");
				actionList.add(vo);
			}
			refreshActionGrids();
			return;
		}
		actionsLoaded = false;
		uiHandler.sendEmptyMessage(-1);
		String url = UrlConfig.buildUrl("MZM_URL_ACTIONS");
		YTRequestParams params = new YTRequestParams(1);
		// A selected city's id takes precedence over the located city's id.
		if (!"".equals(Userinfo.getInstence().getSelectcity())) {
			params.put("pkcity", Userinfo.getInstence().getSelectcityid());
			Logs.e("pkcityid", Userinfo.getInstence().getSelectcityid());
		} else {
			params.put("pkcity", Userinfo.getInstence().getCitypid());
		}
		Logs.e("---cityid", "---" + cityId);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new HomeActionsHandler(this, ActionVo.class));
	}

	/** 刷新活动块视图 */
	final void refreshActionGrids() {
		// Rows are counted by integer division, so 7 items give 1 row and 9 items give 2. A null
		// or empty list is treated as 0 rows.
		if (actionList == null || actionList.size() == 0) {
			bindActionGrids(0);
		} else {
			Logs.e("-size-", "--" + actionList.size());
			bindActionGrids(actionList.size() / 4);
		}
	}

	/**
	 * 执行活动块更新
	 * 
	 * @param i 更新行数
	 */
	private void bindActionGrids(int i) {
		// With 0 rows, the list is padded with empty ActionVo objects up to four, for example 2
		// more for a list of 2, so that subList(0, 4) is valid. The layout stays hidden.
		if (i == 0) {
			Logs.e("将要展示活动1", "--");
			actionLayout.setVisibility(View.GONE);
			int missing = 4 - actionList.size();
			for (int j = 0; j < missing; j++) 
				actionList.add(new ActionVo());				
			actionLayout.setVisibility(View.GONE);		
			// subList returns a view backed by actionList, so later changes to actionList are seen
			// through the adapter's list.
			List<ActionVo> list = actionList.subList(0, 4);
			ActionTitleAdapter adapter = new ActionTitleAdapter(activity, list);
			
			actionGrid1.setAdapter(adapter);
			actionGrid1.setOnItemClickListener(new HomeActionItemClickListener2(
					this, list));

			
		}
		
		// One row fills only the first grid, and the layout containing it stays hidden.
		if (i >= 1) {
			Logs.e("将要展示活动1", "--");
			actionLayout.setVisibility(View.GONE);
			List<ActionVo> list = actionList.subList(0, 4);
			ActionTitleAdapter adapter = new ActionTitleAdapter(activity, list);
			actionGrid1.setAdapter(adapter);
			actionGrid1.setOnItemClickListener(new HomeActionPointClickListener(
					this, list));

		}

		// Only two rows make the layout visible. The second grid shows items 4 to 7, and items
		// after index 7 are never shown.
		if (i >= 2) {
			Logs.e("将要展示活动2", "--");
			actionLayout.setVisibility(View.VISIBLE);
			actionGrid2.setVisibility(View.VISIBLE);
			List<ActionVo> list = actionList.subList(4, 8);
			ActionTitleAdapter adapter = new ActionTitleAdapter(activity, list);
			actionGrid2.setAdapter(adapter);
			actionGrid2.setOnItemClickListener(new HomeActionItemClickListener(
					this, list));

		}
		// Messages 0 and 8 follow every binding, whatever the row count, which is the same pair
		// that refreshFloorList sends.
		uiHandler.sendEmptyMessage(0);
		uiHandler.sendEmptyMessage(8);
	}

	/**
	 * 判断是否可进行刷新操作
	 */
	public boolean canLoadMore() {
		// Pull-to-refresh may load more only when the ad, floor and activity requests are all
		// finished.
		return this.adsLoaded && this.floorsLoaded && this.actionsLoaded;
	}

	/**
	 * The first call after a reset binds a new adapter over floorData. Later calls only notify, so
	 * new floors show up only if floorData is changed in place.
	 */
	public void refreshFloorList() {
		if (this.floorAdapter == null) {
			floorAdapter = new FloorAdapter(activity, floorData, bitmapUtils);
			floorListView.setAdapter(floorAdapter);
		} else {
			floorAdapter.notifyDataSetChanged();
		}
		uiHandler.sendEmptyMessage(0);
		uiHandler.sendEmptyMessage(8);
	}

	/**
	 * 执行广告加载
	 */
	protected void loadAds() {
		// Marks the ad request as in flight before posting; the response goes to HomeAdHandler
		// together with this fragment.
		YTRequestParams params = new YTRequestParams(1);
		String url = UrlConfig.buildUrl("MZM_URL_ADURL");
		Logs.e("adurl", url);
		this.adsLoaded = false;
		uiHandler.sendEmptyMessage(-1);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new HomeAdHandler(this, ADVo.class));
	}

	/** 默认需要检查版本是否有更新 */
	private boolean needsVersionCheck = true;
	/** 当前APP是否为非最新版本 */
	private static boolean isOldVersion = false;
	/** 最新版本的下载地址 */
	static String newVersionUrl = "";
	/**
	 * 切换城市成功后处理
	 */
	public void reloadAfterCityChange() {
		// If any request is in flight, nothing here runs, although the caller has already stored
		// the new city. Otherwise the tiles are cleared, both grids get adapters with a null list
		// and the layout is hidden before the reload messages are sent. Messages 5 and 6 are sent
		// only when a selected city exists.
		if (adsLoaded && floorsLoaded && actionsLoaded) {
			actionList = new ArrayList<ActionVo>();
			uiHandler.sendEmptyMessage(2);
			
			actionGrid1.setAdapter(new ActionTitleAdapter(activity, null));
			actionGrid2.setAdapter(new ActionTitleAdapter(activity, null));
			actionLayout.setVisibility(View.GONE);
			
			uiHandler.sendEmptyMessage(4);
			if (!"".equals(Userinfo.getInstence().getSelectcity())) {
				uiHandler.sendEmptyMessage(5);
				uiHandler.sendEmptyMessage(6);
			}
		}
	}

	/**
	 * 检查版本是否更新
	 * 
	 * @return 是否非最新版本
	 */
	private boolean checkVersionUpdate() {
		// The body runs only on the first call for this fragment instance, because
		// needsVersionCheck is set to false afterwards. isOldVersion is static and shared by every
		// instance. Only the optional-update case returns true, and every other path returns
		// false.
		Logs.e("isOldVersion:" + isOldVersion, "status" + AppConfig.versionState
				+ "---newUrl" + AppConfig.updateUrl);
		boolean result = false;
		if (needsVersionCheck) {
			String status = AppConfig.versionState;
			isOldVersion = AppConfig.isUpdating;
			newVersionUrl = AppConfig.updateUrl;
			String status1 = AppConfig.versionState;
			boolean loggedIn = AppConfig.isLoggedIn;
			// Status "1" shows a dismissible dialog and returns true. Status "2" shows a
			// non-cancelable dialog whose message is AppConfig.versionContent and returns false.
			if (isOldVersion && "1".equals(status1)) {
				result = true;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage("发现新版本，为了更好地享受服务，是否下载新版本?");
				builder.setTitle("温馨提示");
				builder.setPositiveButton("去下载", new OpenUrlClickListener(this));
				builder.setNegativeButton("暂不下载",
						new HomeConfirmClickListener(this));
				builder.show();
			} else if (isOldVersion && "2".equals(status1)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(AppConfig.versionContent);
				builder.setTitle("温馨提示");
				builder.setCancelable(false);
				builder.setPositiveButton("确定",new OpenUrlAndFinishListener(this));
				builder.show();
				result = false;
			} else if (AppConfig.isLoggedIn) {
				result = false;
			}
		}
		this.needsVersionCheck = false;
		return result;
	}

	/**
	 * 更新菜单指针的UI组件
	 */
	@Override
	public void onPageSelected(int selectedPosition) {
		// Marks the selected dot and resets all the others. pointImages must have a non-null entry
		// for every page index that can be selected.
		System.out.println("onPageSelected");
		for (int i = 0; i < pointImages.length; i++) {
			pointImages[selectedPosition]
					.setBackgroundResource(R.drawable.featuer_point_1);
			if (selectedPosition != i) {
				pointImages[i].setBackgroundResource(R.drawable.featuer_point_2);
			}
		}
	}

	/**
	 * Posts HomeScrollToTopTask to the main thread, so this method can be called from background
	 * callbacks.
	 */
	public void runOnUi() {
		activity.runOnUiThread(new HomeScrollToTopTask(this));
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * 位置解析结果回调
	 * 
	 * @param isSuccess
	 *            返回结果
	 */
	public void onLocationResult(boolean isSuccess) {
		// On success the button shows the selected city if one is set, otherwise the located city.
		// The title becomes clickable, and message 6 is sent 500 ms after message 5.
		if (isSuccess) {
			String selectcity = Userinfo.getInstence().getSelectcity();
			if (!"".equals(selectcity)) {
				cityButton.setText(selectcity);
			} else {
				cityButton.setText(Userinfo.getInstence().getCity());
			}
			titleText.setClickable(true);
			
			uiHandler.sendEmptyMessage(5);
			uiHandler.sendEmptyMessageDelayed(6, 500);

		} else {
			ToastUtils.getInstance(activity).show("定位失败!请检查网络");
		}
	}

	/**
	 * Sets a placeholder banner before any ads arrive. With adCount 1, the side buffer is 1, the
	 * selection is 60 and the auto-scroll timer is not started. showAds later replaces the
	 * adapter.
	 */
	public void initAdBanner() {

		if (adCount > 0) {
			adViewFlow.setmSideBuffer(adCount);

		} else {
			adViewFlow.setmSideBuffer(1);
		}
		adViewFlow.setAdapter(new AdPagerAdapter(activity));
		adViewFlow.setFlowIndicator(flowIndicator);
		adViewFlow.setTimeSpan(5000);
		adViewFlow.setSelection(60);
		if (adCount > 1) {
			adViewFlow.stopAutoFlowTimer();
			adViewFlow.startAutoFlowTimer();
		}
	}
	
	boolean isLooping = true;

	@Override
	public void onHiddenChanged(boolean hidden) {
		Logs.e("home onHiddenChanged", "----");
		// The timer stops while the fragment is hidden and restarts when it is shown again,
		// whatever the value of adCount.
		if (hidden) {
			adViewFlow.stopAutoFlowTimer();
		} else {
			adViewFlow.startAutoFlowTimer();
		}

		super.onHiddenChanged(hidden);
	}

	/**
	 * The times of the previous and the current back press, in milliseconds; 0 means there has
	 * been no earlier press.
	 */
	private long lastBackTime = 0;
	private long currentBackTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Logs.e("home keydown", "----");
			currentBackTime = System.currentTimeMillis();
			// Two presses at most 1500 ms apart exit: with a first press at t and a second at t +
			// 1200, the gap is 1200 and the app clears Userinfo and exits. The first press ever
			// gives a gap of the whole clock value, so it only shows the toast.
			if (0 < currentBackTime - lastBackTime
					&& currentBackTime - lastBackTime <= 1500) {
				ToastUtils.getInstance(activity).cancel();
				Userinfo.getInstence().clearAll();
				System.exit(0);
			} else {
				ToastUtils.getInstance(activity).show("再按一次退出程序");
				lastBackTime = currentBackTime;
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClear() {
	}

	@Override
	public void onPause() {
		Logs.e("onPause", "---");
		// The timer is stopped and restarted only when adCount is above 1, which matches
		// initAdBanner.
		if (adCount > 1) {
			adViewFlow.stopAutoFlowTimer();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		Logs.e("onResume", "---");
		if (adCount > 1) {
			adViewFlow.startAutoFlowTimer();
		}
		super.onResume();
	}

}
