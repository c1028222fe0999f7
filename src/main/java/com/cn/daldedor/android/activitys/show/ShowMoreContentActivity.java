/*
 * Loads the shop category list and shows it as eight grids, one per top-level group. loadTypes
 * chooses where the list comes from: the in-memory AppConfig.shopTypeList if its "alltypestime"
 * stamp is under an hour old, otherwise a fresh server request; with no in-memory list it uses the
 * JSON cached in preferences under "alltypes", or asks the server. Background runnables and
 * response handlers receive this activity and share its package-visible lists. fillGrids binds
 * each group's names to its grid, publishes the group map to AppConfig.shopTypesByCity and
 * messages the handler. loadData itself only sets the title and posts message 2 to the handler
 * after 400 ms.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.StringListAdapter2;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.android.views.NoScroolGridView;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * General Broad Classification
 */
public class ShowMoreContentActivity extends MyBaseActivity {

	/** Top bar title */
	private TextView									titleView;
	/** Back button */
	private ImageView									backButton;

	/**
	 * Grid i shows groupNames i and belongs to allGroups entry i; fillGrids depends on this index
	 * match.
	 */
	private NoScroolGridView							gridView0;
	private NoScroolGridView							gridView1;
	private NoScroolGridView							gridView2;
	private NoScroolGridView							gridView3;
	private NoScroolGridView							gridView4;
	private NoScroolGridView							gridView5;
	private NoScroolGridView							gridView6;
	private NoScroolGridView							gridView7;

	/**
	 * Display names per grid, added by fillGrids in the same order as the entries of the matching
	 * shopTypes list, so a tapped position maps back to the same entry.
	 */
	private ArrayList<String>							groupNames0;
	private ArrayList<String>							groupNames1;
	private ArrayList<String>							groupNames2;
	private ArrayList<String>							groupNames3;
	private ArrayList<String>							groupNames4;
	private ArrayList<String>							groupNames5;
	private ArrayList<String>							groupNames6;
	private ArrayList<String>							groupNames7;

	/** Intent instance */
	Intent												intent;
	private String										title;

	/**
	 * Per-group type lists, created fresh on each loadTypes call and added to allGroups in index
	 * order; package-private so helper classes can fill them.
	 */
	ArrayList<ShopTypesVo>								shopTypes0;
	ArrayList<ShopTypesVo>								shopTypes1;
	ArrayList<ShopTypesVo>								shopTypes2;
	ArrayList<ShopTypesVo>								shopTypes3;
	ArrayList<ShopTypesVo>								shopTypes4;
	ArrayList<ShopTypesVo>								shopTypes5;
	ArrayList<ShopTypesVo>								shopTypes6;
	ArrayList<ShopTypesVo>								shopTypes7;

	/**
	 * Full type list, taken from AppConfig.shopTypeList when that list is used directly.
	 */
	ArrayList<ShopTypesVo>								allTypes;
	/**
	 * Position i holds the list for grid i; loadTypes appends to it and never clears it first.
	 */
	ArrayList<ArrayList<ShopTypesVo>>					allGroups	= new ArrayList<ArrayList<ShopTypesVo>>();
	/**
	 * Keys "10001" to "10008" for the eight groups; fillGrids hands this map to
	 * AppConfig.shopTypesByCity.
	 */
	private HashMap<String, ArrayList<ShopTypesVo>>		groupMap	= new HashMap<String, ArrayList<ShopTypesVo>>();
	ArrayList<String>									typeNameList	= new ArrayList<String>();
	ArrayList<ArrayList<String>>						nameGroups	= new ArrayList<ArrayList<String>>();

	/**
	 * JSON read from the "alltypes" preference; the empty string means no cached copy.
	 */
	String														cachedTypesJson	= "";
	/**
	 * Set when loadTypes starts and compared with the saved "alltypestime" to judge freshness.
	 */
	long														loadTime;

	Handler	handler	= new ShowMoreHandler(this);

	final void loadTypes() {
		// Message 0 goes out before any source is chosen, so it precedes every path below,
		// including the synchronous cache path.
		handler.sendEmptyMessage(0);
		loadTime = System.currentTimeMillis();
		shopTypes0 = new ArrayList<ShopTypesVo>();
		shopTypes1 = new ArrayList<ShopTypesVo>();
		shopTypes2 = new ArrayList<ShopTypesVo>();
		shopTypes3 = new ArrayList<ShopTypesVo>();
		shopTypes4 = new ArrayList<ShopTypesVo>();
		shopTypes5 = new ArrayList<ShopTypesVo>();
		shopTypes6 = new ArrayList<ShopTypesVo>();
		shopTypes7 = new ArrayList<ShopTypesVo>();
		groupNames0 = new ArrayList<String>();
		groupNames1 = new ArrayList<String>();
		groupNames2 = new ArrayList<String>();
		groupNames3 = new ArrayList<String>();
		groupNames4 = new ArrayList<String>();
		groupNames5 = new ArrayList<String>();
		groupNames6 = new ArrayList<String>();
		groupNames7 = new ArrayList<String>();
		allGroups.add(shopTypes0);
		allGroups.add(shopTypes1);
		allGroups.add(shopTypes2);
		allGroups.add(shopTypes3);
		allGroups.add(shopTypes4);
		allGroups.add(shopTypes5);
		allGroups.add(shopTypes6);
		allGroups.add(shopTypes7);

		// An in-memory list exists, so only its age decides between reusing it and fetching again.
		if (AppConfig.shopTypeList != null) {
			long savedTime = preferences.getLong("alltypestime", 0);
			// 3600000 ms is 60 * 60 * 1000, one hour. A missing "alltypestime" reads as 0, so the difference
			// is the whole current time and the list is requested again.
			if (loadTime - savedTime >= 3600000) {
				// The cached JSON is blanked in the editor before the new request, so a stale copy
				// is not reused later.
				preferencesEditor.putString("alltypes", "");
				requestTypes();
			} else {
				allTypes = AppConfig.shopTypeList;
				startLoadingThread();
			}
		} else {
			// No in-memory list: fall back to the JSON stored in preferences.
			cachedTypesJson = preferences.getString("alltypes", "");
			if (!"".equals(cachedTypesJson)) {
				loadTypesFromCache();
				// Message 1 is sent right after loadTypesFromCache returns, which may be before
				// its parsing thread finishes.
				handler.sendEmptyMessage(1);
			} else {
				// No list and no cache: this request uses ShopTypesResponseHandler, unlike
				// requestTypes, which uses ShowMoreShopTypesHandler.
				String url = UrlConfig.buildUrl("MZM_URL_SHOPTYPE");
				HttpClientManager.getClient(activity).post(url, activity, null, new ShopTypesResponseHandler(this, ShopTypesVo.class));
			}
		}
	}

	/**
	 * Request Business Classification List
	 */
	private void requestTypes() {
		// Reached only when the in-memory list is an hour old or more; no request parameters are
		// sent.
		String url = UrlConfig.buildUrl("MZM_URL_SHOPTYPE");
		HttpClientManager.getClient(activity).post(url, activity, null, new ShowMoreShopTypesHandler(this, ShopTypesVo.class));
	}

	/**
	 * Paint the allGroups array into 8 grids
	 */
	final void fillGrids() {

		// Group i holds the children of header "1000" + (i + 1) and is stored under that code.
		for (int i = 0; i < allGroups.size(); i++) {
			ArrayList<ShopTypesVo> typeList = allGroups.get(i);
			// The key is built from the index, for example i = 2 gives "1000" + 3 = "10003".
			groupMap.put("1000" + (i + 1), typeList);
			// Test
			Logs.e("\u8fd9\u662f\u7b2c" + i + "\u4e2a\u6570\u7ec4", "\u4e0b\u9762\u662f\u5b83\u5185\u5bb9");
			for (int j = 0; j < typeList.size(); j++) {
				String typename = typeList.get(j).getTypename();
				Logs.e("\u8fd9\u662f" + j + "\u4e2a\u5b50\u96c6", "" + typename);
				// Routes each name into the names list of group i; indexes past 7 fall to default
				// and are dropped.
				switch (i) {
				case 0:
					groupNames0.add(typename);
					break;
				case 1:
					groupNames1.add(typename);
					break;
				case 2:
					groupNames2.add(typename);
					break;
				case 3:
					groupNames3.add(typename);
					break;
				case 4:
					groupNames4.add(typename);
					break;
				case 5:
					groupNames5.add(typename);
					break;
				case 6:
					groupNames6.add(typename);
					break;
				case 7:
					groupNames7.add(typename);
					break;
				default:
					break;
				}
			}
			// Each grid gets its own click listener class, so a tap on grid i goes to the listener
			// for that group.
			switch (i) {
			case 0:
				gridView0.setAdapter(new StringListAdapter2(activity, groupNames0));
				gridView0.setOnItemClickListener(new ShowMoreTypeClickListener(this));
				Logs.e("----", "----");
				break;
			case 1:
				gridView1.setAdapter(new StringListAdapter2(activity, groupNames1));
				gridView1.setOnItemClickListener(new ShowMoreSecondTypeClickListener(this));
				Logs.e("----", "----");
				break;
			case 2:
				gridView2.setAdapter(new StringListAdapter2(activity, groupNames2));
				gridView2.setOnItemClickListener(new ShowMoreThirdTypeClickListener(this));
				Logs.e("----", "----");
				break;
			case 3:
				gridView3.setAdapter(new StringListAdapter2(activity, groupNames3));
				gridView3.setOnItemClickListener(new ShowMoreFourthTypeClickListener(this));
				Logs.e("----", "----");
				break;
			case 4:
				gridView4.setAdapter(new StringListAdapter2(activity, groupNames4));
				gridView4.setOnItemClickListener(new TypeListOneClickListener(this));
				Logs.e("----", "----");
				break;
			case 5:
				gridView5.setAdapter(new StringListAdapter2(activity, groupNames5));
				gridView5.setOnItemClickListener(new TypeListTwoClickListener(this));
				Logs.e("----", "----");
				break;
			case 6:
				gridView6.setAdapter(new StringListAdapter2(activity, groupNames6));
				gridView6.setOnItemClickListener(new TypeListThreeClickListener(this));
				Logs.e("----", "----");
				break;
			case 7:
				gridView7.setAdapter(new StringListAdapter2(activity, groupNames7));
				gridView7.setOnItemClickListener(new TypeListFourClickListener(this));
				break;
			default:
				break;
			}
		}

		// Published only after all grids are bound, followed by message 1.
		AppConfig.shopTypesByCity = groupMap;
		handler.sendEmptyMessage(1);
	}

	private void readIntentTitle() {
		intent = getIntent();
		if (intent != null) {
			// A missing "title" extra gives null here.
			title = intent.getStringExtra("title");
			titleView.setText(title);
		}
		// This runs whether or not the intent carried a title, so this fixed text replaces
		// anything set above.
		titleView.setText("\u66f4\u591a\u5206\u7c7b");
	}

	@Override
	public int getLayoutId() {
		return R.layout.more_easyfoods_activity;
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(R.id.title_tv_name);
		backButton = (ImageView) findViewById(R.id.title_btn_back);
		gridView0 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid0);
		gridView1 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid1);
		gridView2 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid2);
		gridView3 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid3);
		gridView4 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid4);
		gridView5 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid5);
		gridView6 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid6);
		gridView7 = (NoScroolGridView) findViewById(R.id.easy_food_show_grid7);
	}

	@Override
	public void loadData() {
		intent = getIntent();
		readIntentTitle();
		// Posted after 400 ms rather than at once.
		handler.sendEmptyMessageDelayed(2, 400);
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(new CloseClickListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	/** Start a thread to implement classification grouping */
	public void startLoadingThread() {
		// Each call starts a new thread with a new runnable holding this activity.
		ShopTypeGroupRunnable runnable = new ShopTypeGroupRunnable(this);
		new Thread(runnable).start();
	}

	public void loadTypesFromCache() {
		try {
			// With an in-memory list the JSON is not parsed; otherwise parsing of cachedTypesJson
			// runs on a new thread.
			if (AppConfig.shopTypeList != null) {
				allTypes = AppConfig.shopTypeList;
			} else {
				ShopTypesJsonParseRunnable runnable = new ShopTypesJsonParseRunnable(this);
				new Thread(runnable).start();
			}
		} catch (Exception e) {
			// Only exceptions thrown on this thread land here, not failures inside the started
			// runnable; the cache is cleared and committed before loadTypes starts over.
			e.printStackTrace();
			preferencesEditor.putString("alltypes", "");
			preferencesEditor.commit();
			loadTypes();
		}
	}

}
