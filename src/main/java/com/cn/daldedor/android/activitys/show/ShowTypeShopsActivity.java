/*
 * Lists nearby shops for one shop type in pages of ten. loadData reads the "typeid" and "name"
 * extras, buildParams fills a request parameter set that is kept and reused, then initBitmap sets
 * up image loading and asks for the first page. loadMoreShops sends the next request unless a load
 * is pending or no data is left. A ShopsRefreshCallback is registered on the scroll view, and
 * NeighborShopsHandler receives each page; both get this activity and share its fields.
 */
package com.cn.daldedor.android.activitys.show;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.NeighborShopsAdapter;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.utils.BitmapHelper;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.lidroid.xutils.BitmapUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

/**
 * * the list of small categories of shops
 * 
 */
public class ShowTypeShopsActivity extends MyBaseActivity {

	/** Scrollview */
	private MyScrollView		scrollView;
	/** top layout */
	private RelativeLayout	headerLayout;
	/** header Title */
	private TextView						titleView;

	/**
	 * Package-visible, along with shops and shopAdapter, so helper classes can fill them.
	 */
	MyListView									shopList;

	ArrayList<NeiborShopsVo>	shops;
	NeighborShopsAdapter			shopAdapter;

	/** Request parameters */
	private YTRequestParams							requestParams;
	private String											currentUrl;
	private ImageView										backButton;
	/**
	 * Stays empty when the intent has no "typeid" and is sent as "pkstoretype" anyway.
	 */
	private String											typeId			= "";
	/**
	 * loadMoreShops reads noMoreData and startIndex and sets loading; these fields are
	 * package-visible or protected so other classes can change them.
	 */
	boolean															noMoreData	= false;
	protected boolean										loading			= false;
	protected int												startIndex	= 0;

	public BitmapUtils									bitmapUtils;

	Handler	handler	= new ShopsMessageHandler(this);

	/** bitmapUtils */
	private void initBitmap() {
		bitmapUtils = BitmapHelper.getBitmapUtils(getApplicationContext());
		// set default picture, you can customize
		bitmapUtils.a((R.drawable.ease_foods_shops_default));
		bitmapUtils.b((R.drawable.ease_foods_shops_default));
		// RGB_565 stores 2 bytes per pixel, half of ARGB_8888, with no alpha.
		bitmapUtils.a(Bitmap.Config.RGB_565);
		bitmapUtils.a(com.lidroid.xutils.a.b_2.a(this).a(3));

		if (shops == null) {
			shops = new ArrayList<NeiborShopsVo>();
		}
		// The first page is requested from here, so buildParams must already have run or
		// requestParams is null.
		loadMoreShops();
	}

	@Override
	public int getLayoutId() {
		return R.layout.convenience_food_shops_items;
	}

	@Override
	public void initViews() {
		scrollView = (MyScrollView) findViewById(R.id.convenience_shops_sc);
		headerLayout = (RelativeLayout) findViewById(R.id.title_btn_editor);
		shopList = (MyListView) findViewById(R.id.convenience_shops_lv);
		titleView = (TextView) findViewById(R.id.title_tv_name);
		backButton = (ImageView) findViewById(R.id.title_btn_back);
	}

	@Override
	public void loadData() {
		// get the id of shops
		if (getIntent().hasExtra("typeid")) {
			typeId = getIntent().getStringExtra("typeid");
			Logs.e("pkid", typeId);
		}
		if (getIntent().hasExtra("name")) {
			titleView.setText(getIntent().getStringExtra("name"));
			Logs.e("pkid", getIntent().getStringExtra("name"));
		}
		// buildParams comes before initBitmap because initBitmap ends by calling loadMoreShops.
		buildParams();
		initBitmap();
	}

	@Override
	public void initListeners() {
		scrollView.setScrollListener(new ShopsRefreshCallback(this));
		backButton.setOnClickListener(new ShopsCloseClickListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	// Parameters
	public void buildParams() {
		requestParams = new YTRequestParams(1);
		// Latitude goes in "yaxis" and longitude in "xaxis"; both become strings by appending "".
		requestParams.put("yaxis", Userinfo.getInstence().getLocatLatitude() + "");
		requestParams.put("xaxis", Userinfo.getInstence().getLocatLongitude() + "");
		requestParams.put("pkstoretype", typeId);
		requestParams.put("pkcity", Userinfo.getInstence().getCitypid());
		// Radius and page size are fixed; "start" is added per request in loadMoreShops.
		requestParams.put("distance", "20000");
		requestParams.put("count", "10");
	}

	public void loadMoreShops() {
		// When no data is left a toast appears and nothing is sent; while a load is pending the
		// call is dropped silently.
		if (noMoreData) {
			ToastUtils.getInstance(activity).show("\u5df2\u65e0\u66f4\u591a\u6570\u636e");
		} else if (!loading) {
			// Replaces the previous "start" value in the shared parameter set.
			requestParams.put("start", startIndex);
			loading = true;
			currentUrl = UrlConfig.buildUrl("MZM_URL_NeiborShops");
			HttpClientManager.getClient(activity).post(currentUrl, activity, requestParams, new NeighborShopsHandler(this, NeiborShopsVo.class));
		}
	}

}
