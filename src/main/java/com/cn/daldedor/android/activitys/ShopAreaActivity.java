/*
 * Lists the merchants of one business zone, whose id, title, distance, shop count and banner URL
 * arrive as intent extras. loadNeighborShops posts a page request with pageIndex as start, ten
 * items, the current longitude and latitude, and the zone id, using ShopAreaListHandler, and keeps
 * the tab group disabled while that request is pending. Each tab maps to a filterShops flag that
 * copies the matching shops from allShops into filteredShops and installs a new ShopListAdapter.
 * allShops, pageIndex and noMoreData are package-visible, so the handler and listener classes in
 * this package can read and update them.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.ShopListAdapter;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商圈商家列表
 */
public class ShopAreaActivity extends MyBaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private TextView titleText, distanceText, countText, subtitleText;
	RadioGroup tabGroup;
	private ImageView backImage;
	private RadioButton tabAll, tabFirst, tabSecond, tabThird, tabOther;
	private ImageView bannerImage;
	MyListView shopListView;
	private MyScrollView contentScrollView;
	ShopListAdapter shopAdapter;
	private Intent startIntent;
	MyScrollView scrollView;
	/**
	 * The unfiltered list that filterShops reads from; null means nothing has been loaded yet.
	 */
	ArrayList<NeiborShopsVo> allShops;
	ArrayList<NeiborShopsVo> filteredShops;

	private boolean initialized = true;
	private String shopId = "", bannerUrl = "";
	/**
	 * Sent as the start parameter of each page request.
	 */
	int pageIndex = 0;
	Handler handler = new ShopAreaHandler(this);
	/**
	 * Once true, loadNeighborShops shows a toast instead of sending a request.
	 */
	protected boolean noMoreData = false;

	private void selectFirstTab() {
		if (initialized) {
			// Checking the first tab fires onCheckedChanged when the listener is already set and
			// the tab was unchecked, which runs filterShops(1) and so the first load.
			RadioButton firstTab = (RadioButton) tabGroup.getChildAt(0);
			firstTab.setChecked(true);
		} else {
			RadioButton firstTab = (RadioButton) tabGroup.getChildAt(0);
			firstTab.setChecked(true);
		}
		handler.sendEmptyMessage(6);
	}

	private void loadIntentExtras() {
		startIntent = getIntent();
		if (startIntent.hasExtra("title")) {
			titleText.setText(startIntent.getStringExtra("title"));
			subtitleText.setText(startIntent.getStringExtra("title"));
		}
		if (startIntent.hasExtra("distance")) {
			String distance = startIntent.getStringExtra("distance");
			// The extra is a distance in metres held as a string; e.g. "2346" gives 2.346, rounded
			// half-up to 2 places, which shows as "2.35km".
			BigDecimal d = new BigDecimal(Double.parseDouble(distance) / 1000.0);
			distanceText.setText(d.setScale(2, BigDecimal.ROUND_HALF_UP)
					.doubleValue() + "km");
		}
		if (startIntent.hasExtra("count")) {
			String count = startIntent.getStringExtra("count");
			countText.setText("有" + count + "好商家");
		}
		if (startIntent.hasExtra("id")) {
			this.shopId = startIntent.getStringExtra("id");
			Logs.e("商户id", "" + this.shopId);
		}
		if (startIntent.hasExtra("url")) {
			this.bannerUrl = startIntent.getStringExtra("url");
			AsyncImageLoader2.getInstance().display(bannerUrl, 640, bannerImage,
					R.drawable.show_default_goods);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_shop_area;
	}

	/**
	 * 在填充列表前先过滤所有商家列表
	 * 
	 * @param flag
	 *            1:全部，2~4：按商家类型编号前缀筛选，5：其它
	 */
	public void filterShops(int flag) {
		// A fresh list is made on each call, so a flag that returns early leaves the list view on
		// its previous adapter.
		filteredShops = new ArrayList<NeiborShopsVo>();
		switch (flag) {
		case 1:
			// With no data yet, the "all" tab starts a load and for now shows an empty list.
			if (allShops == null) {
				loadNeighborShops();
			} else {
				filteredShops = allShops;
			}
			break;
		case 2:
			// Tabs 2 to 4 keep the shops whose type id starts with their own prefix, and tab 5
			// keeps those matching none of the three, so tabs 2 to 5 together hold every shop
			// exactly once.
			if (allShops == null) {
				return;
			}
			for (int i = 0; i < allShops.size(); i++) {
				NeiborShopsVo shop = allShops.get(i);
				if (shop.getPkstoretypeid().startsWith("10008")) {
					filteredShops.add(shop);
				}
			}
			break;
		case 3:
			if (allShops == null) {
				return;
			}
			for (int i = 0; i < allShops.size(); i++) {
				NeiborShopsVo shop = allShops.get(i);
				if (shop.getPkstoretypeid().startsWith("10002")) {
					filteredShops.add(shop);
				}
			}
			break;
		case 4:
			if (allShops == null) {
				return;
			}
			for (int i = 0; i < allShops.size(); i++) {
				NeiborShopsVo shop = allShops.get(i);
				if (shop.getPkstoretypeid().startsWith("10003")) {
					filteredShops.add(shop);
				}
			}
			break;
		case 5:
			if (allShops == null) {
				return;
			}
			for (int i = 0; i < allShops.size(); i++) {
				NeiborShopsVo shop = allShops.get(i);
				// 不属于以上三类的商家
				if (!shop.getPkstoretypeid().startsWith("10008")
						&& !shop.getPkstoretypeid().startsWith("10002")
						&& !shop.getPkstoretypeid().startsWith("10003")) {
					filteredShops.add(shop);
				}
			}
			break;
		default:
			break;
		}
		// The adapter and the item click listener are rebuilt on every filter.
		shopAdapter = new ShopListAdapter(activity, filteredShops);
		shopListView.setAdapter(shopAdapter);
		shopListView.setOnItemClickListener(new ShopAreaItemClickListener2(this));
	}

	@Override
	public void initViews() {
		contentScrollView = (MyScrollView) findViewById(R.id.contentScrollView);
		subtitleText = (TextView) findViewById(R.id.subtitleText);
		titleText = (TextView) findViewById(R.id.titleText);
		shopListView = (MyListView) findViewById(R.id.shopAreaList);
		distanceText = (TextView) findViewById(R.id.distanceText);
		countText = (TextView) findViewById(R.id.countText);
		scrollView = (MyScrollView) findViewById(R.id.contentScrollView);
		tabGroup = (RadioGroup) findViewById(R.id.tabGroup);
		tabAll = (RadioButton) findViewById(R.id.tabAll);
		tabFirst = (RadioButton) findViewById(R.id.tabFirst);
		tabSecond = (RadioButton) findViewById(R.id.tabSecond);
		tabThird = (RadioButton) findViewById(R.id.tabThird);
		tabOther = (RadioButton) findViewById(R.id.tabOther);
		bannerImage = (ImageView) findViewById(R.id.bannerImage);
		backImage = (ImageView) findViewById(R.id.backLayout);
	}

	@Override
	public void loadData() {
		loadIntentExtras();
		selectFirstTab();
	}

	@Override
	public void initListeners() {
		backImage.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
		contentScrollView.setScrollListener(new ShopAreaListener(this));
	}

	/**
	 * 是否拦截返回键
	 */
	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	/** 加载商圈内的附近商家列表 */
	protected void loadNeighborShops() {
		// the tabs stay off while a page is on its way, so that page is not asked for twice
		if (!tabGroup.isEnabled()) {
			return;
		}
		if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据");
			return;
		}
		handler.sendEmptyMessage(0);
		String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
		Logs.e("url", url);
		YTRequestParams params = new YTRequestParams(1);
		// pageIndex is sent as-is as the start index, and 10 is the page size requested.
		params.put("start", pageIndex + "");
		params.put("count", "10");
		params.put("xaxis", Userinfo.getInstence().getLocatLongitude() + "");
		params.put("yaxis", Userinfo.getInstence().getLocatLatitude() + "");
		params.put("pkbuszone", this.shopId);
		// The tabs are disabled just before posting, which the first check in this method relies
		// on.
		tabGroup.setEnabled(false);
		HttpClientManager.getClient(activity).post(url, activity, params,
				new ShopAreaListHandler(this, NeiborShopsVo.class));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		Logs.e("onCheckedChanged", "---");
		// Maps the tab ids to filterShops flags 1 to 5 in tab order.
		switch (checkedId) {
		case R.id.tabAll:
			filterShops(1);
			break;
		case R.id.tabFirst:
			filterShops(2);
			break;
		case R.id.tabSecond:
			filterShops(3);
			break;
		case R.id.tabThird:
			filterShops(4);
			break;
		case R.id.tabOther:
			filterShops(5);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLayout:
			finish();
			break;
		case R.id.bannerImage:
			// Only logs the banner's measured and laid-out sizes.
			if (initialized) {
				Logs.e("bg:mw" + bannerImage.getMeasuredWidth(), "bg:mh"
						+ bannerImage.getMeasuredHeight());
				Logs.e("bg:w" + bannerImage.getWidth(), "bg:h"
						+ bannerImage.getHeight());
			}
			break;
		default:
			break;
		}
	}
}
