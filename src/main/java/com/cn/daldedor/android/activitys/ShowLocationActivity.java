/*
 * Runs a city picker screen: it shows the located city from Userinfo, up to three recent picks
 * kept in preferences, a hot-city grid, and the full city list sorted by pinyin with a letter side
 * bar and a search box. loadHotCities and loadAllCities first use the AppConfig caches. Failing
 * that, the city list comes from JSON cached in preferences, parsed on a worker thread, and
 * otherwise from a POST request. Almost all cross-thread and cross-component work goes through
 * handler as numeric message codes; history picks travel as "name;id" strings with code 11.
 * saveHistory keeps the recent list as a three-entry queue and records the chosen city.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.HotkeyAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.input.CharCountWatcher;
import com.cn.daldedor.android.entity.HotkeyReturnVo;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.views.NoScroolGridView;
import com.cn.daldedor.android.views.sortlist.CityPinyinComparator;
import com.cn.daldedor.android.views.sortlist.PinyinHelper2;
import com.cn.daldedor.android.views.sortlist.SideBar;
import com.cn.daldedor.android.views.sortlist.SortCity;
import com.cn.daldedor.android.views.sortlist.SortCityAdapter;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.PinyinUtils;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for the back icon and label, the confirm button, the search clear
 * icon and the three history buttons.
 */
public class ShowLocationActivity extends MyBaseActivity implements View.OnClickListener {

	private Button confirmButton, historyButton1, historyButton2, historyButton3;

	SortCityAdapter sortAdapter;

	EditText searchEdit;

	NoScroolGridView hotCityGrid;

	ArrayList<CityVo> allCities;

	ArrayList<HotkeyReturnVo> hotCities, hotkeys;

	HotkeyAdapter hotCityAdapter;

	private HotkeyAdapter searchResultAdapter;

	MyListView cityListView;

	private TextView letterOverlay, backText, selectedCityText;

	private ImageView backIcon;

	ImageView clearImage;

	SideBar sideBar;

	List<SortCity> sortCities;

	CityPinyinComparator pinyinComparator;

	private PinyinHelper2 pinyinHelper;

	private ArrayList<String> historyNames, historyIds, searchResults;

	MyScrollView scrollView;

	private LinearLayout searchResultLayout, headerLayout;

	/**
	 * Filled by measureListHeight with each attached list row's measured height; getHeightBefore
	 * sums a prefix of it.
	 */
	private ArrayList<Integer> listItemHeights = new ArrayList<Integer>();

	/**
	 * Set by loadHistory to the preference slot index of the last stored entry, or left at -1 when
	 * none is stored.
	 */
	private int lastHistoryIndex = -1;

	int scrollOffset = 0;

	int screenHeight = 0;

	boolean firstLoad = true;

	String allCityJson = "";

	/**
	 * dispatchKeyEvent ignores Enter releases that arrive within 3000 ms of this timestamp.
	 */
	long lastEnterTime;

	Intent resultIntent;

	/**
	 * The handler is passed to the adapters and the search watcher, so messages reach it from all
	 * of them.
	 */
	Handler handler = new ShowLocationHandler(this);

	/** 是否正在请求热点城市和全部城市 */
	private boolean requesting = false;

	/**
	 * Returns null, not an empty list, for null input. Each SortCity gets the area name, the id
	 * and an index letter taken from the first character of its pinyin.
	 */
	List<SortCity> buildSortList(ArrayList<CityVo> citys) {
		List<SortCity> sortList = new ArrayList<SortCity>();
		if (citys == null) {
			return null;
		}
		for (int i = 0; i < citys.size(); i++) {
			SortCity sortModel = new SortCity();
			sortModel.setName(citys.get(i).getAreaname());
			sortModel.setId(citys.get(i).getPkareaid());
			String pinyin;
			// Names beginning with 长 get the fixed pinyin CHANG, so they are always indexed under
			// C whatever PinyinUtils would return.
			if (citys.get(i).getAreaname().startsWith("长")) {
				pinyin = "CHANG";
			} else {
				pinyin = PinyinUtils.toPinyin(citys.get(i).getAreaname());
			}
			Logs.e("pinyin", pinyin);
			// For example, pinyin "BEIJING" gives "B"; any first character outside A–Z, such as a
			// digit, is indexed as "#".
			String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase(Locale.CHINESE));
			} else {
				sortModel.setSortLetters("#");
			}
			sortList.add(sortModel);
		}
		return sortList;
	}

	/**
	 * Keeps cities whose name contains the text or whose PinyinHelper2 pinyin starts with it,
	 * sorts them and pushes them to sortAdapter. pinyinHelper and pinyinComparator must already
	 * have been set by initSideBar.
	 */
	final void filter(String filterString) {
		List<SortCity> filterDateList = new ArrayList<SortCity>();
		if (TextUtils.isEmpty(filterString)) {
			if (sortCities == null) {
				return;
			} else {
				// This is the shared list itself, so the sort below reorders sortCities in place.
				filterDateList = sortCities;
			}

		} else {
			filterDateList.clear();
			for (SortCity sc : sortCities) {
				String name = sc.getName();
				if (name.indexOf(filterString.toString()) != -1 || pinyinHelper.toPinyin(name).startsWith(filterString.toString())) {
					filterDateList.add(sc);
				}
			}
		}
		Collections.sort(filterDateList, pinyinComparator);
		sortAdapter.updateListView(filterDateList);
	}

	/**
	 * Posts code 0 at once and code 3 after 500 ms, then wires up search.
	 */
	private void startLoading() {
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessageDelayed(3, 500);
		setupSearch();
	}

	/**
	 * initSideBar must run first: it assigns sideBar, which the layout listener below attaches to,
	 * and creates the pinyin helpers that filter uses.
	 */
	private void setupSearch() {
		initSideBar();
		CharCountWatcher charWatcher = new CharCountWatcher(this, this, handler, searchEdit);
		charWatcher.setCallback(new LocationSearchWatcher(this));
		searchEdit.addTextChangedListener(charWatcher);

		sideBar.addOnLayoutChangeListener(new KeyboardLayoutListener(this));
	}

	/**
	 * Does nothing unless the input method reports active. It then hides the keyboard and posts
	 * code 2 carrying the trimmed text, unless that text is blank.
	 */
	private void submitSearch() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		boolean visiable = imm.isActive();
		if (visiable) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			int inputType = searchEdit.getInputType();
			// Setting TYPE_NULL and then restoring the saved type leaves the field with its
			// original input type.
			searchEdit.setInputType(InputType.TYPE_NULL);
			searchEdit.setInputType(inputType);
		} else {
			return;
		}
		String content = searchEdit.getText().toString().trim();
		if ("".equals(content)) {
			return;
		} else {
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = content;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Sums the first count measured row heights. For example, heights [40, 40, 60] with count 2
	 * give 80. It returns 0 when nothing has been measured; count must not exceed the number of
	 * measured rows.
	 */
	protected int getHeightBefore(int count) {
		int height = 0;
		if (listItemHeights.size() == 0) {
			return height;
		}
		for (int i = 0; i < count; i++) {
			height += listItemHeights.get(i);
		}
		return height;
	}

	/**
	 * Rebuilds searchResults with every area name that contains content as a plain, case-sensitive
	 * substring. Blank content or an empty city list leaves it empty.
	 */
	protected void filterAreaNames(String content) {
		if (searchResults == null) {
			searchResults = new ArrayList<String>();
		} else {
			searchResults.clear();
		}
		if ("".equals(content.trim())) {

		} else if (allCities != null && allCities.size() != 0) {
			for (int i = 0; i < allCities.size(); i++) {
				String areaname = allCities.get(i).getAreaname();
				if (areaname.contains(content)) {
					searchResults.add(areaname);
				}
			}
		}
		setSearchResultVisible(true);
	}

	/**
	 * A name that is already stored returns at once, so the selectcity keys are not updated in
	 * that case either. Names and ids are kept as parallel lists. For example, [A, B, C] plus D
	 * becomes [B, C, D]. loadHistory must have created both lists before this is called.
	 */
	protected void saveHistory(String name, String cityid) {
		for (int i = 0; i < historyNames.size(); i++) {
			if (name.equals(historyNames.get(i))) {
				return; // 该地点已存在
			}
		}
		if (historyNames.size() < 3) {
			historyNames.add(name);
			historyIds.add(cityid);
		} else {
			historyNames.remove(0);
			historyIds.remove(0);
			historyNames.add(name);
			historyIds.add(cityid);
		}
		// Every slot is rewritten, because removing index 0 shifts each later entry down one slot.
		for (int i = 0; i < historyNames.size(); i++) {
			preferencesEditor.putString("locationhistory" + i, historyNames.get(i));
			preferencesEditor.putString("locationhistoryid" + i, historyIds.get(i));
		}
		// 保存当前选择的地点
		preferencesEditor.putString("selectcity", name);
		preferencesEditor.putString("selectcityid", cityid);

		// commit writes synchronously, unlike apply.
		preferencesEditor.commit();
	}

	public void setSearchResultVisible(boolean isVisible) {
		if (isVisible) {
			searchResultLayout.setVisibility(View.GONE);
			if (searchResults != null && searchResults.size() != 0 && searchResultAdapter != null) {
				searchResultAdapter.notifyDataSetChanged();
			}
		} else {
			searchResultLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_icon:
		case R.id.back_text:
			finish();
			break;
		case R.id.button_confirm:// 返回当前定位城市
			// The launching intent is reused as the result. It carries the button's city text and
			// Userinfo's citypid with result code 1.
			resultIntent = getIntent();
			resultIntent.putExtra("city", confirmButton.getText().toString());
			resultIntent.putExtra("id", Userinfo.getInstence().getCitypid());
			setResult(1, resultIntent);
			finish();
			break;
		case R.id.search_clean:
			searchEdit.setText("");
			setSearchResultVisible(false);
			break;
		// Each history button reads historyIds at its own position. loadHistory makes a button
		// visible only when that position holds an entry.
		case R.id.location_history1: {
			Message msg = Message.obtain();
			msg.what = 11;
			msg.obj = ((Button) v).getText() + ";" + historyIds.get(0);
			handler.sendMessage(msg);
			break;
		}
		case R.id.location_history2: {
			Message msg = Message.obtain();
			msg.what = 11;
			msg.obj = ((Button) v).getText() + ";" + historyIds.get(1);
			handler.sendMessage(msg);
			break;
		}
		case R.id.location_history3: {
			Message msg = Message.obtain();
			msg.what = 11;
			msg.obj = ((Button) v).getText() + ";" + historyIds.get(2);
			handler.sendMessage(msg);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Records the screen height in pixels, creates the pinyin helper and comparator, and links the
	 * side bar to its letter overlay and letter listener.
	 */
	public void initSideBar() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		Logs.e("heightPixels", "" + dm.heightPixels);
		pinyinHelper = PinyinHelper2.getInstance();
		pinyinComparator = new CityPinyinComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);// 快速索引查找条

		letterOverlay = (TextView) findViewById(R.id.dialog);// 设置文字弹出层
		sideBar.setTextView(letterOverlay);

		sideBar.setOnTouchingLetterChangedListener(new LetterIndexListener(this));// 设置字母查找监听
	}

	/** 加载历史记录 */
	protected void loadHistory() {
		// Reads slots 0 to 2 and appends only non-empty names with their ids, so gaps close up. If
		// slot 1 is empty and slot 2 is filled, button 2 shows slot 2.
		historyNames = new ArrayList<String>();
		historyIds = new ArrayList<String>();
		for (int i = 0; i < 3; i++) {
			String historyName = preferences.getString("locationhistory" + i, "");
			String historyId = preferences.getString("locationhistoryid" + i, "");
			if (historyName != "") {
				historyNames.add(historyName);
				historyIds.add(historyId);
				lastHistoryIndex = i;
			}
		}
		for (int i = 0; i < historyNames.size(); i++) {
			switch (i) {
			case 0:
				historyButton1.setText(historyNames.get(0));
				historyButton1.setVisibility(View.VISIBLE);
				break;
			case 1:
				historyButton2.setText(historyNames.get(1));
				historyButton2.setVisibility(View.VISIBLE);
				break;
			case 2:
				historyButton3.setText(historyNames.get(2));
				historyButton3.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	}

	/** 请求热点城市 */
	protected void loadHotCities() {
		// Code 7 is posted on entry and again on the network path. The cached hotkeyList path
		// binds the grid at once and posts 8 and 1.
		handler.sendEmptyMessage(7);
		if (AppConfig.hotkeyList != null) {
			hotCities = AppConfig.hotkeyList;
			hotCityAdapter = new HotkeyAdapter(activity, activity, hotCities, handler);
			hotCityGrid.setAdapter(hotCityAdapter);

			handler.sendEmptyMessage(8);
			handler.sendEmptyMessage(1);
			return;
		}
		hotCities = new ArrayList<HotkeyReturnVo>();
		if (requesting) {
			return;
		}
		handler.sendEmptyMessage(7);
		String url = UrlConfig.buildUrl("MZM_URL_CITYLIST_HOST");
		// The result arrives in HotkeyResponseHandler; this method fills neither hotCities nor the
		// grid on this path.
		HttpClientManager.getClient(activity).post(url, activity, null, new HotkeyResponseHandler(this, HotkeyReturnVo.class));
	}

	/** 请求全部城市 */
	public void loadAllCities() {
		Logs.e("requstAllCity", "--");
		// allCities is reset to an empty list before the requesting check, so an early return
		// leaves it empty.
		handler.sendEmptyMessage(7);
		allCities = new ArrayList<CityVo>();
		if (requesting) {
			return;
		}
		// Sources are tried in order: the AppConfig.cityList cache (then code 10), the "allcitys"
		// JSON in preferences, and a POST.
		if (AppConfig.cityList != null) {
			allCities = AppConfig.cityList;
			handler.sendEmptyMessage(10);
		} else {
			// 优先使用本地缓存的城市列表
			allCityJson = preferences.getString("allcitys", "");
			if (allCityJson != "") {
				parseCityJson();
			} else {
				Logs.e("请求全部城市", "----");
				String url = UrlConfig.buildUrl("MZM_URL_CITY_PROVINCE");
				HttpClientManager.getClient(activity).post(url, activity, null, new CityResponseHandler(this, CityVo.class));
			}
		}
	}

	public void parseCityJson() {
		Logs.e("ParseToJson", "--");
		// CityParseTask runs on its own thread, off the UI thread.
		new Thread(new CityParseTask(this)).start();
	}

	public void loadCitiesFromAssets() {
		Logs.e("AssetData", "--");
		// SortListTask likewise runs on a new background thread.
		new Thread(new SortListTask(this)).start();
	}

	/**
	 * Touches views, so it must run on the UI thread. It then posts code 8.
	 */
	public void fillCityList() {
		Logs.e("FillAllCityData", "--");
		cityListView.setAdapter(sortAdapter);
		handler.sendEmptyMessage(8);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_location;
	}

	@Override
	public void initViews() {
		scrollView = (MyScrollView) findViewById(R.id.scroll_view);
		backIcon = (ImageView) findViewById(R.id.back_icon);
		backText = (TextView) findViewById(R.id.back_text);
		confirmButton = (Button) findViewById(R.id.button_confirm);
		historyButton1 = (Button) findViewById(R.id.location_history1);
		historyButton2 = (Button) findViewById(R.id.location_history2);
		historyButton3 = (Button) findViewById(R.id.location_history3);
		// This finds the same view as backText, so showSelectedCity writes into the back label.
		selectedCityText = (TextView) findViewById(R.id.back_text);
		searchEdit = (EditText) findViewById(R.id.location_searchkey);
		hotCityGrid = (NoScroolGridView) findViewById(R.id.hotcity_griview);
		cityListView = (MyListView) findViewById(R.id.city_list);
		clearImage = (ImageView) findViewById(R.id.search_clean);
		searchResultLayout = (LinearLayout) findViewById(R.id.search_result_layout);
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
	}

	@Override
	public void loadData() {
		showSelectedCity();
		startLoading();// 加载数据
		confirmButton.requestFocus();
	}

	@Override
	public void initListeners() {
		clearImage.setOnClickListener(this);
		historyButton1.setOnClickListener(this);
		historyButton2.setOnClickListener(this);
		historyButton3.setOnClickListener(this);
		backText.setOnClickListener(this);
		backIcon.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * Does nothing while Userinfo has no city. Otherwise the confirm button shows the located
	 * city, and the label shows selectcity unless that is empty, in which case it shows the
	 * located city.
	 */
	private void showSelectedCity() {
		if (Userinfo.getInstence().getCity() != null) {
			confirmButton.setText(Userinfo.getInstence().getCity());
			if (!"".equals(Userinfo.getInstence().getSelectcity())) {
				selectedCityText.setText(Userinfo.getInstence().getSelectcity());
			} else {
				selectedCityText.setText(Userinfo.getInstence().getCity());
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean bool = true;
		Logs.d("点击" + event.getKeyCode(), "-----------");
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_DOWN) {
			long currentTime = System.currentTimeMillis();
			Logs.d("current time", currentTime + "");
			if (currentTime - lastEnterTime < 3000) {
				Logs.d("double click", "--");
			} else {
				submitSearch();
			}
		} else {
			bool = super.dispatchKeyEvent(event);
		}
		return bool;
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	/**
	 * Returns the measured header height plus the search result layout height. Each call also
	 * appends the heights of the currently attached list rows only; these are 0 before the first
	 * layout pass.
	 */
	public int measureListHeight() {
		int h1 = searchResultLayout.getMeasuredHeight();
		int h3 = headerLayout.getMeasuredHeight();
		Logs.e("h1" + h1, "h3" + h3);
		for (int i = 0; i < cityListView.getChildCount(); i++) {
			listItemHeights.add(cityListView.getChildAt(i).getMeasuredHeight());
		}
		return h1 + h3;
	}

}
