/*
 * Search screen for shops: it shows hot categories and a saved keyword history, then switches to a
 * paged result list when a search runs. A search starts from the search button or the Enter key,
 * takes its mode from the type button text, saves the keyword to history and posts a request
 * carrying location, a start offset and a page size of ten. Scrolling to the bottom of the results
 * asks for more with the same keyword and flag, while the querying and noMoreData fields block
 * overlapping or pointless requests. History is stored as JSON under the "historykey" preference
 * and mirrored into AppConfig.searchHistory.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.FloorAdapter;
import com.cn.daldedor.android.adapter.HistoryKeyAdapter;
import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.cn.daldedor.android.adapter.StringListAdapter;
import com.cn.daldedor.android.adapter.TextChoiceAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.HistoryKeyVo;
import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.android.input.CharCountWatcher;
import com.cn.daldedor.android.input.InputCharFilter;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.NoScroolGridView;
import com.cn.daldedor.utils.BitmapHelper;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.BitmapUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.util.ArrayList;

public class SortActivity extends MyBaseActivity implements View.OnClickListener,
		AbsListView.OnScrollListener {
	/**
	 * Image loader handed to the result adapter when it is created, so initImageLoader must run
	 * before any results are shown.
	 */
	public BitmapUtils bitmapUtils;
	private Intent launchIntent;
	// 标题按钮控件
	private ImageView backButton;
	// 搜索按钮控件
	private Button searchButton;
	// 商家名字/分类切换按钮
	Button typeButton;
	// 搜索输入框
	EditText searchEdit;
	// 热门分类
	private NoScroolGridView gridView;
	// 历史记录列表控件
	MyListView historyListView;
	// 默认显示的数据页面
	MyScrollView scrollView;
	// 搜索显示的布局页面，包含搜索结果改变的标题
	LinearLayout searchResultLayout;

	// 搜索结果标题
	private TextView resultHintView;
	// 搜索结果列表
	private ListView resultListView;
	// 搜索结果列表适配器
	private FloorAdapter searchResultAdapter;

	// 以下为业务逻辑数据对象

	ArrayList<FloorInfo> floorInfos;

	// 商家名字/分类切换的适配器
	private TextChoiceAdapter typeAdapter;
	PopupWindow categoryPopup;
	ListView categoryListView;
	// 商家名字/分类切换选项
	private ArrayList<String> typeItems;

	ArrayList<HistoryKeyVo> historyKeys;
	HistoryKeyAdapter historyAdapter;

	// 分类筛选列表内容
	private ArrayList<String> filterItems;
	private PopupWindow filterPopup;
	private ListView filterListView;
	SelectableItemAdapter filterAdapter;
	ArrayList<String> categoryItems;

	private boolean testMode = false;
	private ArrayList<String> pendingItems = new ArrayList<String>();

	SelectableItemAdapter categoryAdapter;

	/**
	 * Offset sent as the "start" parameter; doSearch resets it to 0 for each new keyword.
	 */
	int pageStart = 0;
	/**
	 * Once true, searchShops only shows a no-more-data toast; doSearch clears it for a new search.
	 */
	boolean noMoreData = false;
	/**
	 * Keyword last passed to showSearchResult.
	 */
	String lastQuery = "";
	/**
	 * Raw JSON last read from the "historykey" preference.
	 */
	String historyJson = "";
	/**
	 * Set to modeTwo when the screen is opened with a "type" extra of "1".
	 */
	private int searchType = 0;
	/**
	 * Popup type codes; being final with constant values lets showPopup use them as case labels,
	 * where modeOne selects the filter popup.
	 */
	private final int modeOne = 1;
	private final int modeTwo = 2;
	private final int modeThree = 3;
	private ArrayList<String> gridItems = new ArrayList<String>();
	private String[] categoryNames = new String[] { "美食", "酒店", "电影/KTV",
			"休闲娱乐", "旅游", "生活服务", "购物", "丽人" };
	String[] testNames = new String[] { "测试1", "测试2", "测试3" };

	/**
	 * "0" searches by store name and "1" by store type name; sent as searchflag and reused for
	 * load-more pages.
	 */
	String searchFlag = "0";

	/**
	 * Shared with the adapters and the input watcher so they can post messages back to this
	 * activity.
	 */
	Handler handler = new SortActivityHandler(this);

	/**
	 * True while a request is outstanding; searchShops drops every call made while it is set.
	 */
	boolean querying = false;
	/**
	 * Keyword of the latest search, reused by onScrollStateChanged to fetch further pages.
	 */
	String keyword;

	// 双击检测
	long lastClickTime;

	/**
	 * Builds each popup once on first use and shows it below anchorView: type modeOne is the
	 * two-list filter popup, 4 is the small store/category picker, and other types show nothing.
	 */
	private View showPopup(int type, boolean show, View anchorView) {

		// popup相关控件：
		View layout;
		switch (type) {
		case modeOne:
			if (filterPopup == null) {
				layout = LayoutInflater.from(activity).inflate(
						R.layout.popup_citychoice, null);
				// Focusable popup 220dp tall, so it takes touches away from the screen beneath
				// while open.
				filterPopup = new PopupWindow(layout,
						ViewGroup.LayoutParams.WRAP_CONTENT,
						AndroidUtil.dip2px(activity, 220), true);
				filterListView = (ListView) layout
						.findViewById(R.id.listview_selectitem);
				categoryListView = (ListView) layout
						.findViewById(R.id.listview_typeselect);
				filterPopup.setTouchable(true);
				filterPopup.setTouchInterceptor(new ListTouchListener(this));
				Drawable background = getResources().getDrawable(
						R.drawable.tiao);
				filterPopup.setBackgroundDrawable(background);
				filterPopup.setAnimationStyle(R.style.AnimationFadeDown);
				filterPopup.setOnDismissListener(new PopupDismissListener(this));
			}

			if (filterAdapter == null) {
				if (filterItems == null) {
					// The category names are copied in only if a query is in flight at this
					// moment; otherwise filterItems keeps its current value.
					if (querying) {
					filterItems = new SortHistoryList(this);
					for (int i = 0; i < categoryNames.length; i++) {
						filterItems.add(categoryNames[i]);
					}
					}

				}
				// The adapter and its click listener are attached once; later calls reuse them.
				filterAdapter = new SelectableItemAdapter(activity, activity,
						filterItems, false);
				filterListView.setAdapter(filterAdapter);
				filterListView
						.setOnItemClickListener(new LeftItemClickListener(this));
			}

			Userinfo.getInstence().getCity();

			filterPopup.showAsDropDown(anchorView);
			break;
		case 4:
			if (categoryPopup == null) {

				MyListView list = new MyListView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				list.setLayoutParams(params);
				// typeAdapter is kept across popups so setSearchType can move its selection; it
				// also receives the shared handler.
				if (typeAdapter == null) {
					typeAdapter = new TextChoiceAdapter(activity, typeItems,
							handler);
				}
				list.setAdapter(typeAdapter);

				// Small fixed window, 60dp wide and 70dp tall, for the store/category entries.
				categoryPopup = new PopupWindow(list,
						AndroidUtil.dip2px(activity, 60),
						AndroidUtil.dip2px(activity, 70), true);
				categoryPopup.setTouchable(true);
				categoryPopup.setTouchInterceptor(new SortTouchListener(this));
				Drawable background = getResources().getDrawable(
						R.drawable.tiao);
				categoryPopup.setBackgroundDrawable(background);
				categoryPopup.setAnimationStyle(R.style.AnimationFadeDown);

			}
			categoryPopup.showAsDropDown(anchorView);
			break;
		default:
			break;
		}

		return null;

	}

	/**
	 * With a "type" extra of "1" the button becomes a fixed 商圈 label with no icon and category
	 * mode; with any "type" extra typeItems stays null and neither the button listener nor the
	 * input watcher is attached; without the extra the two-item picker list is built, the button
	 * opens it and searchEdit is watched.
	 */
	private void initIntent() {
		launchIntent = getIntent();
		if (launchIntent.hasExtra("type")) {
			String type = launchIntent.getStringExtra("type");
			if ("1".equals(type)) {
				typeButton.setCompoundDrawables(null, null, null, null);
				typeButton.setText("商圈");
				this.searchType = modeTwo;
			}
		} else {
			this.typeItems = new ArrayList<String>();
			typeItems.add("商铺");
			typeItems.add("分类");
			typeButton.setOnClickListener(this);

			CharCountWatcher watcher = new CharCountWatcher(this, this, handler,
					searchEdit);
			watcher.setCallback(new SearchInputWatcher(this));
			searchEdit.addTextChangedListener(watcher);
		}
	}

	/**
	 * preferences and preferencesEditor are set here and later used by parseHistory and
	 * saveHistory, so this must run before any search.
	 */
	private void loadHistory() {
		preferences = getSharedPreferences("historykey", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		historyKeys = new ArrayList<HistoryKeyVo>();
		parseHistory();
		// The adapter is made only when history exists; on an empty history the list is hidden
		// with INVISIBLE, which keeps its space in the layout.
		if (historyKeys != null && historyKeys.size() != 0) {
			historyAdapter = new HistoryKeyAdapter(this, historyKeys, handler);
			historyListView.setAdapter(historyAdapter);
		} else {
			historyListView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 将存储的JSON转成对象集合
	 */
	private void parseHistory() {
		historyJson = this.preferences.getString("historykey", "");
		Logs.d("historykeys", historyJson);
		Gson gson = new Gson();
		JsonElement historyElement;
		// An empty stored string means no history and leaves historyKeys empty.
		if (historyJson.length() != 0) {
			// On unparsable JSON the stored value is wiped and committed, so the next launch
			// starts with empty history instead of failing again.
			try {
				historyElement = new JsonParser().parse(historyJson);
			} catch (Exception e) {
				// 解析出现问题，清空存储
				preferencesEditor.putString("historykey", "");
				preferencesEditor.commit();
				e.printStackTrace();
				return;
			}

			// Only a JSON array is read; its elements become HistoryKeyVo entries in stored order,
			// oldest first, since saveHistory appends.
			if (!(historyElement instanceof JsonObject)) {
				JsonArray array = historyElement.getAsJsonArray()
						.getAsJsonArray();
				if (array.size() == 0) {
					Logs.e("历史记录为空", "----");
				}
				HistoryKeyVo iShopTypesVo;
				for (int i = 0; i < array.size(); i++) {
					iShopTypesVo = gson.fromJson(array.get(i),
							HistoryKeyVo.class);
					historyKeys.add(iShopTypesVo);
				}
				// ArrayList.clone makes a separate list, so saveHistory has to add to and remove
				// from both lists.
				AppConfig.searchHistory = (ArrayList<HistoryKeyVo>) historyKeys
						.clone();
			} else {
				historyElement.getAsJsonObject();
				Logs.e("有问题的历史记录数组", "----");
			}
		}
	}

	/**
	 * 1. 判断是否是那个有效输入
	 * 
	 */
	private void doSearch() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Everything below, including the search itself, runs only when isActive() returns true.
		if (imm.isActive()) {// 软键盘处于开启状态
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

			// Setting TYPE_NULL and then the saved type re-applies the field's input type after
			// the keyboard is hidden.
			int inputback = searchEdit.getInputType();
			searchEdit.setInputType(InputType.TYPE_NULL);
			searchEdit.setInputType(inputback);

			// The mode comes from the button text: 商铺 gives "0", any other text, such as 分类 or 商圈,
			// gives "1".
			String searchStr = searchEdit.getText().toString().trim();
			// 判断搜索类型
			if ("商铺".equals(typeButton.getText().toString())) {
				searchFlag = "0";
			} else {
				searchFlag = "1";
			}

			// A blank or whitespace-only entry stops here, saving no history and sending no
			// request.
			if (searchStr.length() != 0) {
				keyword = searchStr;
				saveHistory(searchStr, searchFlag);
				// Paging is reset and old results are cleared in place, so the result adapter,
				// which holds this same list, starts again from the first page.
				noMoreData = false;
				pageStart = 0;
				if (floorInfos !=null) {
					floorInfos.clear();
				}
				searchShops(searchStr, searchFlag);

			}

		}
	}

	private void initImageLoader() {
		bitmapUtils = BitmapHelper.getBitmapUtils(getApplicationContext());
		bitmapUtils.a(R.drawable.default_pic);
		bitmapUtils.b(R.drawable.default_pic);
		bitmapUtils.a(Bitmap.Config.RGB_565);
		bitmapUtils.a(com.lidroid.xutils.a.b_2.a(this).a(3));

	}

	@Override
	public int getLayoutId() {
		return R.layout.search_view;
	}

	private void releaseResources() {

	}

	private void initGrid() {
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		if (testMode) {
			// Test mode shows nine placeholders and attaches no click listener.
			for (int i = 0; i < 9; i++) {
				gridItems.add("测试酒店");
			}
			gridView.setAdapter(new StringListAdapter(this, this, gridItems));
		} else {
			// Takes the first eight names, so AppConfig.shopTypeNames must hold at least eight
			// entries or this throws.
			for (int i = 0; i < 8; i++) {
				gridItems.add(AppConfig.shopTypeNames[i]);
			}
			gridView.setAdapter(new StringListAdapter(this, this, gridItems));
			gridView.setOnItemClickListener(new CategoryItemClickListener(this));
		}

	}

	@Override
	public void initViews() {
		backButton = (ImageView) findViewById(R.id.btn_public_back);
		resultListView = (ListView) findViewById(R.id.lv_searchResults);
		resultHintView = (TextView) findViewById(R.id.tv_resultHint);
		gridView = (NoScroolGridView) findViewById(R.id.gv_grid);
		historyListView = (MyListView) findViewById(R.id.lv_history);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		scrollView = (MyScrollView) findViewById(R.id.sv_parent);
		searchResultLayout = (LinearLayout) findViewById(R.id.ll_result);
		searchButton = (Button) findViewById(R.id.btn_public_search);
		typeButton = (Button) findViewById(R.id.btn_choicetype);
	}

	private void onMenuClick() {

	}

	/**
	 * Type 1 switches to store-name search (flag "0"); any other value switches to category search
	 * (flag "1"). typeAdapter must already exist, which holds only after the picker popup has been
	 * built.
	 */
	public void setSearchType(int type) {
		if (type == 1) {
			// 商家名字搜索
			searchFlag = "0";
			typeButton.setText("商铺");
			typeAdapter.setSelectedPosition(0);
			typeAdapter.notifyDataSetChanged();
		} else {
			searchFlag = "1";
			typeButton.setText("分类");
			typeAdapter.setSelectedPosition(1);
			typeAdapter.notifyDataSetChanged();
		}
	}

	private void onHeaderClick() {
	}

	protected void searchShops(String storeName, String searchFlag) {
		YTRequestParams params;
		// keyword is updated even when the request is then dropped, so a later load-more uses the
		// newest keyword.
		this.keyword = storeName;
		if (querying) {
			Logs.e("正在查询", "屏蔽请求");
		} else if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据！");
		} else {
			// Set before posting so scroll-triggered calls made in the meantime are dropped;
			// nothing in this method sets it back to false.
			querying = true;
			String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
			Logs.e("查询语句为" + url, storeName);
			params = new YTRequestParams(1);
			params.put("searchflag", searchFlag);
			params.put("xaxis", Userinfo.getInstence().getLocatLongitude());
			params.put("yaxis", Userinfo.getInstence().getLocatLatitude());
			// A page of ten results starting at pageStart; for example pageStart 0 asks for the
			// first ten.
			params.put("start", pageStart);
			params.put("count", "10");
			if (searchFlag.equals("0")) {
				Logs.e("查询类型", "商家");
				params.put("storename", storeName);
			} else {
				Logs.e("查询类型", "分类");
				params.put("storetypename", storeName);
			}
			handler.sendEmptyMessage(2);
			// The request is tied to this activity and its response handler receives storeName
			// along with the expected NeiborShopsVo type.
			HttpClientManager.getClient(activity).post(url, activity, params,
					new NeighborShopsHandler(this, NeiborShopsVo.class,
							storeName));
		}

	}

	/**
	 * Swaps the default page for the results; floorInfos must be non-null here. The adapter wraps
	 * floorInfos itself, so it is set on the list once and later calls only notify it of changes.
	 */
	public void showSearchResult(String query) {
		lastQuery = query;
		scrollView.setVisibility(View.GONE);
		searchResultLayout.setVisibility(View.VISIBLE);
		if (searchResultAdapter == null) {
			searchResultAdapter = new FloorAdapter(activity, floorInfos,
					bitmapUtils);
		}

		if (floorInfos.size() == 0) {
			// An empty result shows the not-found text with the query, plus a toast.
			resultHintView.setText("对不起！未找到“" + query + "”相关数据");
			ToastUtils.getInstance(activity).show("对不起！未找到相关数据");
		} else {
			resultHintView.setText("搜索结果");
		}
		if (resultListView.getAdapter() == null) {
			Logs.e("之前没有", "---");
			resultListView.setAdapter(searchResultAdapter);
		} else {
			Logs.e("之前有", "---");
			searchResultAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 将查询关键字放入历史记录
	 */
	public void saveHistory(String searchStr, String searchFlag) {
		// 查询当前的历史记录是否已满，满则删除头一个/不满则添加
		Gson gson = new Gson();
		HistoryKeyVo key = new HistoryKeyVo();
		key.setKeyname(searchStr);
		key.setKeytype(searchFlag);
		// History holds at most ten keywords. A keyword already present by name, whatever its
		// flag, returns early and nothing is written. With ten stored the oldest (index 0) is
		// dropped before appending, so saving "x" still leaves ten entries, the last being "x".
		if (historyKeys.size() >= 10) {
			Logs.e("超过十个", "--先判断是否有值");
			// 每次查询的时候先判断是否有相同的值，同时从10个里去掉最前面一个，在加一个
			for (int i = 0; i < historyKeys.size(); i++) {
				if (historyKeys.get(i).getKeyname().equals(searchStr)) {
					Logs.e("已有记录", "不做添加");
					return;
				}
			}
			historyKeys.remove(0);
			historyKeys.add(key);
			AppConfig.searchHistory.remove(0);
			AppConfig.searchHistory.add(key);
		} else {
			if (historyKeys.size() != 0) {
				Logs.d("以前记录中有数据", "---");
				for (int i = 0; i < historyKeys.size(); i++) {
					Logs.e("数据库中的数据：" + historyKeys.get(i), "这次的查询的"
							+ searchStr);
					if (historyKeys.get(i).getKeyname().equals(searchStr)) {
						Logs.e("相同记录退出保存", "--------");
						return;
					}
				}
				// Both lists receive the same entry so AppConfig.searchHistory keeps step with
				// historyKeys.
				AppConfig.searchHistory.add(key);
				historyKeys.add(key);
			} else {
				Logs.d("以前记录中没数据", "---");
				historyKeys.add(key);
				AppConfig.searchHistory.add(key);
			}
		}
		// The whole list is rewritten to the "historykey" preference that parseHistory reads on
		// the next launch.
		String historyKey = gson.toJson(historyKeys);
		Logs.e("将存入的数据字符串", historyKey);
		preferencesEditor.putString("historykey", historyKey);
		preferencesEditor.commit();
		Logs.d("save down", this.preferences.getString("historykey", " is null"));
	}

	@Override
	public void loadData() {
		initImageLoader();

		loadHistory();
		initGrid();
		initIntent();
		searchEdit.setFilters(new InputFilter[] { new InputCharFilter() });
	}

	@Override
	public void initListeners() {
		searchButton.setOnClickListener(this);
		resultListView.setOnScrollListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Logs.d("点击" + event.getKeyCode(), "-----------");
		// Enter acts on the non-down event, so one key press searches once, and the event is
		// consumed either way. Presses within 3000 ms of the last search are ignored without
		// moving lastClickTime: a search at 10000 ms blocks one at 12000 but allows one at 13500.
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				&& event.getAction() != KeyEvent.ACTION_DOWN) {
			long current = System.currentTimeMillis();
			Logs.d("current time", "" + current);
			if (current - lastClickTime < 3000) {
				Logs.d("double click", "--");
			} else {
				lastClickTime = current;
				doSearch();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		releaseResources();
		super.onDestroy();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Asks for more once scrolling stops with the last row visible; searchShops drops the call
		// while querying or after noMoreData is set.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {// 滑到底底部后自动加载，判断listview已经停止滚动并且最后可视的条目等于adapter的条目
			Logs.e("--加载更多-", this.keyword);
			searchShops(keyword, searchFlag);
		}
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
		case R.id.btn_public_back:
			finish();
			break;
		case R.id.btn_left:
			onHeaderClick();
			break;
		case R.id.btn_right:
			onMenuClick();
			break;
		case R.id.btn_public_search:
			doSearch();
			break;
		case R.id.btn_choicetype:
			// The picker button toggles: it shows the popup when it is absent or hidden and
			// dismisses it when it is showing.
			if (categoryPopup == null) {
				showPopup(4, false, typeButton);
			} else {
				if (categoryPopup.isShowing()) {
					categoryPopup.dismiss();
				} else {
					showPopup(4, false, typeButton);
				}

			}

			break;
		default:
			break;
		}

	}

}
