/*
 * Shows one shop's details on three ViewPager pages (info, goods and reviews) under a sliding
 * indicator, and lets a logged-in user collect or uncollect the shop. loadData posts the shop
 * detail request, measures the indicator and builds the pager. getTabView inflates each page once
 * and keeps its view holder in the page tag, and later steps read the holder back from there.
 * Network calls go through HttpClientManager with URLs from UrlConfig, each answered by a response
 * handler that receives this activity, and most are preceded by message 0 to uiHandler. Flags such
 * as isIdle, the loaded flags and the review paging fields are shared between these methods and
 * the handlers.
 */
package com.cn.daldedor.android.activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.adapter.ShopActionAdapter;
import com.cn.daldedor.android.adapter.ShopGoodsAdapter;
import com.cn.daldedor.android.adapter.shopitems.InfiniteViewPagerAdapter;
import com.cn.daldedor.android.adapter.shopitems.ShopAssessAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.ShopGoodsIdVo;
import com.cn.daldedor.android.entity.collects.GetStatue;
import com.cn.daldedor.android.entity.evaluation.ShopInAssessVo;
import com.cn.daldedor.android.entity.floors.AssessVo;
import com.cn.daldedor.android.entity.floors.AssessVoTotal;
import com.cn.daldedor.android.entity.floors.CollectShopReqVo;
import com.cn.daldedor.android.entity.floors.FloorPicVo;
import com.cn.daldedor.android.entity.floors.ShopDetailVo;
import com.cn.daldedor.android.entity.shops.ShopGoodsVo;
import com.cn.daldedor.android.entity.shops.ShopInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 店铺详情页面
 */
public class ShopDetailActivity extends MyBaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	// 收藏按钮
	ImageView collectIcon;
	// 顶部标题栏
	private RelativeLayout titleBar;

	// 标签
	TextView tabInfo, tabGoods, tabAssess;
	// 标签底部横条
	ImageView headerImage;
	/**
	 * Left inset that centers the indicator within one third of the screen. It is set by
	 * initHeaderImage and read by the page listener as the first tab's position.
	 */
	int headerOffset = 0;
	private TextView[] tabViews = {
			tabInfo, tabGoods, tabAssess
	};
	/**
	 * Index 0 to 2 of the selected outer page. The page listener reads it as the previous tab
	 * before overwriting it.
	 */
	int currentTab = 0;

	// 标签页
	private ViewPager viewPager;

	// 标题
	private TextView titleText;

	private LayoutInflater inflater;

	private View infoPage = null;
	private View goodsPage = null;
	private View assessPage = null;

	/**
	 * View holders for the three pages. getTabView creates them and stores each in its page's tag,
	 * and other methods re-read them from there.
	 */
	ShopDetailViews infoHolder = null;
	ShopDetailListViews goodsHolder = null;
	ShopDetailLayoutViews assessHolder = null;

	// 信息头中的轮播图片列表
	private List<View> bannerViews;
	// 轮播的圆点列表
	private List<View> dotViews;
	// 轮播的锁定圆点、非锁定圆点，
	private Drawable dotSelected;
	private Drawable dotNormal;

	// 工作状态
	boolean testMode = false;
	/**
	 * Cleared by checkCollectStatus and toggleCollect when they send a request. While it is false,
	 * toggleCollect only shows a wait toast.
	 */
	boolean isIdle = true;
	/**
	 * Chooses between the collect URL and the cancel URL in toggleCollect.
	 */
	boolean isCollected = false;

	// tablePager状态
	boolean infoLoaded = false, goodsLoaded = false;
	private boolean assessLoaded = false;

	// 返回按钮
	private ImageView backButton;

	// 目标数据
	ShopDetailVo shopDetail;
	ShopInfoVo shopInfo;
	ArrayList<ShopInAssessVo> assessList;
	ArrayList<AssessVo> assessTypeList;
	// 管理商品的数据
	ArrayList<ShopGoodsIdVo> goodsTypes;
	ArrayList<ShopGoodsVo> goodsList;
	/**
	 * Goods lists keyed by product type id, so loadGoodsByType can serve a cached type without a
	 * request. Created at the end of loadData.
	 */
	HashMap<String, ArrayList<ShopGoodsVo>> goodsCache;
	private ArrayList<ShopGoodsVo> currentGoods;

	// 店铺的ID
	String shopId = "";
	// 目标Extra中的参数
	private Intent intent;
	// 目标评价的状态记录信息
	int selectedEvalIndex = -1;
	/**
	 * Offset sent as start by loadEvaluations; selectEvaluationTab resets it to 0.
	 */
	int evalStart = 0;
	/**
	 * Filter index last applied. The -1 start lets the first selectEvaluationTab call through, and
	 * repeating the same index does nothing.
	 */
	private int lastEvalIndex = -1;
	/**
	 * When true, loadEvaluations only shows a no-more-data toast; selectEvaluationTab resets it.
	 */
	boolean noMoreEvals = false;
	int pendingRequests = 0;
	
	boolean isRefreshing = false;

	private Button actionButton;

	String currentTypeId = "";

	private int selectedGoodsType = 0;

	private String currentTypeName = "";

	/**
	 * Receives what codes from this class and from the page listener: 0 before requests, 2 to 4
	 * for the tabs, and 6 with the chosen review filter.
	 */
	Handler uiHandler = new ShopDetailHandler(this);
	ShopGoodsAdapter shopGoodsAdapter;
	com.cn.daldedor.android.adapter.shopitems.ShopGoodsAdapter goodsAdapter;
	private ShopAssessAdapter assessAdapter;

	// 头图片的宽度
	int bannerWidth;
	ShopActionAdapter pagerAdapter;

	/**
	 * Codes 2, 3 and 4 stand for the info, goods and review pages, matching the what codes the
	 * page listener posts for pages 0, 1 and 2. Each branch does work only while its loaded flag
	 * is false, and any other code does nothing.
	 */
	final void loadTabData(int tabIndex) {
		switch (tabIndex) {
		case 2: // 商家信息
			if (!infoLoaded) {
				// Rereads the shopid extra and posts the detail request again.
				loadShopDetail();
				infoHolder = (ShopDetailViews) infoPage
						.getTag();
			}
			break;
		case 3: // 商家商品
			if (!goodsLoaded) {
				// 加载商品类型
				if (testMode) {
					// Builds test data: one empty goods item and one placeholder type per name, so
					// the count alternates between five and six on successive calls.
					ArrayList<ShopGoodsIdVo> shopGoodsIdList = new ArrayList<ShopGoodsIdVo>();
					currentGoods = new ArrayList<ShopGoodsVo>();
					String[] types = buildTestTypeNames();

					for (int i = 0; i < types.length; i++) {
						ShopGoodsVo goods = new ShopGoodsVo();
						currentGoods.add(goods);

						ShopGoodsIdVo goodsType = new ShopGoodsIdVo();
						goodsType.setName("测试" + i);
						shopGoodsIdList.add(goodsType);
					}

					// The type list adapter gets uiHandler, and a click on a type goes to
					// ShopGoodsItemClickListener.
					shopGoodsAdapter = new ShopGoodsAdapter(activity,
							shopGoodsIdList, uiHandler);
					goodsHolder.typeListView.setAdapter(shopGoodsAdapter);
					goodsHolder.typeListView
							.setOnItemClickListener(new ShopGoodsItemClickListener(
									this));

					goodsAdapter = new com.cn.daldedor.android.adapter.shopitems.ShopGoodsAdapter(
							activity, currentGoods);
					goodsHolder.goodsListView.setAdapter(goodsAdapter);
					// Within this method, only the test branch sets goodsLoaded.
					goodsLoaded = true;
				} else {
					// Requests the shop's goods types; ShopGoodsIdResponseHandler parses the reply
					// as ShopGoodsIdVo.
					String url = UrlConfig.buildUrl("MZM_URL_GOODSTYPE");
					YTRequestParams params = new YTRequestParams(1);
					params.put("pkstoreid", shopId + "");
					Logs.e("url2" + url, "pkstoreid" + shopId);

					HttpClientManager
							.getClient(activity)
							.post(url, activity, params, new ShopGoodsIdResponseHandler(
									this, ShopGoodsIdVo.class));
				}
			}
			break;
		case 4: // 商家评价
			if (!assessLoaded) {
				assessHolder = (ShopDetailLayoutViews) assessPage
						.getTag();
				// In test mode, a null assessList ends the call before any request is sent.
				if (testMode) {
					if (assessList == null) {
						return;
					}
				}

				// Requests the review counts per type, which AssessTotalResponseHandler parses as
				// AssessVoTotal.
				String url = UrlConfig
						.buildUrl("MZM_URL_SHOPASSUMETYPE");
				YTRequestParams params = new YTRequestParams(1);
				params.put("id", shopId);

				uiHandler.sendEmptyMessage(0);

				HttpClientManager.getClient(activity).post(url, activity,
						params, new AssessTotalResponseHandler(this, AssessVoTotal.class));
			}
			break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_shop_info;
	}

	/**
	 * Takes the shop id from the shopid extra and, when it is present, also checks the collect
	 * status. Without the extra, shopId keeps its previous value (initially empty) and the detail
	 * request is still posted with it, answered by ShopDetailResponseHandler.
	 */
	private void loadShopDetail() {
		intent = getIntent();
		if (intent.hasExtra("shopid")) {
			shopId = intent.getStringExtra("shopid");

			checkCollectStatus();
		} else {
			Logs.e("GetIntentInfo", "未查找到指定商户");
		}

		String url = UrlConfig.buildUrl("MZM_URL_SHOPDETAIL");
		Logs.e("请求的url", "---" + url);
		YTRequestParams params = new YTRequestParams(1);
		Logs.e("请求放入商铺id", "---" + shopId);
		params.put("id", shopId);
		HttpClientManager.getClient(activity)
				.post(url, activity, params,
						new ShopDetailResponseHandler(
								this, ShopDetailVo.class));
	}

	/**
	 * The order in which pages are added fixes the page indexes (0 info, 1 goods, 2 reviews),
	 * which the tab labels and the page listener rely on. inflater must be set before getTabView,
	 * because getTabView inflates with it.
	 */
	private void initTabPager() {
		pageViews = new ArrayList<View>();
		inflater = getLayoutInflater();

		pageViews.add(getTabView(1, infoPage));
		pageViews.add(getTabView(2, goodsPage));
		pageViews.add(getTabView(3, assessPage));

		viewPager = (ViewPager) findViewById(R.id.shop_action_viewPager);
		pagerAdapter = new ShopActionAdapter(pageViews, activity);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		tabInfo.setSelected(true);
		// The listener copies headerOffset and bannerWidth in its constructor, so initHeaderImage
		// has to run before this method, as loadData arranges.
		viewPager.setOnPageChangeListener(new ShopDetailActivity$MyOnPageChangeListener(this));
		// With three pages, a limit of two neighbours keeps every page attached whichever one is
		// selected.
		viewPager.setOffscreenPageLimit(2);
	}
	
	/**
	 * Logged-out users are sent to LoginActivity with request code 12, and onActivityResult
	 * rechecks the collect status whenever result code 12 comes back. Otherwise a request is sent
	 * only when no collect request is pending and the shop id is non-empty.
	 */
	private void toggleCollect() {
		if (!Userinfo.getInstence().getIsLoginStatus()) {
			intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("fromPage", "My_Shop");
			intent.putExtra("pageTitle", "商铺详情");
			startActivityForResult(intent, 12);
			return;
		}
		if (testMode) {
			collectIcon.setSelected(!collectIcon.isSelected());
		} else {
			// A status check or an earlier toggle is still in flight.
			if (!isIdle) {
				Logs.e("正在等待请求", "屏蔽--");
				ToastUtils.getInstance(activity).show("正在加载商家数据，请稍候操作！");
				return;
			}
			YTRequestParams params = new YTRequestParams(1);
			String storeId = shopId;
			// The "tokenid" parameter carries AppConfig.tokenId, the same as in
			// checkCollectStatus.
			params.put("tokenid", AppConfig.tokenId);
			params.put("pkstore", shopId);
			String url;
			// isCollected sets the direction: collect when false, cancel when true.
			// CollectShopResponseHandler handles either reply.
			if (!isCollected) {
				url = UrlConfig.buildUrl("MZM_COLLECT_REQUEST");
				Logs.e("请求的url收藏", "---" + url);
			} else {
				url = UrlConfig.buildUrl("MZM_COLLECT_REQUESTCancel");
				Logs.e("请求的url取消", "---" + url);
			}
			Logs.e("开始请求", "--");
			// An empty id sends nothing and leaves isIdle unchanged.
			if (!"".equals(storeId)) {
				uiHandler.sendEmptyMessage(0);
				isIdle = false;
				HttpClientManager
						.getClient(activity)
						.post(url, activity, params,
								new CollectShopResponseHandler(
										this, CollectShopReqVo.class));
			}
		}
	}

	/**
	 * initHeaderImage, initTabPager and initListeners dereference the fields set here, so this
	 * must run before them.
	 */
	@Override
	public void initViews() {
		titleBar = (RelativeLayout) findViewById(R.id.shop_info_top_title);
		collectIcon = (ImageView) findViewById(R.id.shop_detail_collect);
		tabInfo = (TextView) findViewById(R.id.shop_detail_info_tab);
		tabGoods = (TextView) findViewById(R.id.shop_detail_goods_tab);
		tabAssess = (TextView) findViewById(R.id.shop_detail_assess_tab);
		headerImage = (ImageView) findViewById(R.id.shop_detail_tab_img);
		viewPager = (ViewPager) findViewById(R.id.shop_action_viewPager);

		backButton = (ImageView) findViewById(R.id.actionbar_back_Image);
		actionButton = (Button) findViewById(R.id.actionbar_action_button);
		titleText = (TextView) findViewById(R.id.actionbar_title_text);
	}

	/**
	 * Scales the indicator bitmap to a third of the screen width and 5 px high, then computes
	 * bannerWidth and headerOffset for the page listener. For example, a 1080 px screen and a 120
	 * by 10 bitmap give scales of 3 and 0.5, a 360 by 5 bitmap, bannerWidth 360 and headerOffset
	 * 0.
	 */
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	private void initHeaderImage() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		Bitmap headerBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_shop_tab_indicator);
		Bitmap bitmap = Bitmap.createScaledBitmap(headerBitmap, screenW / 3,
				headerBitmap.getHeight(), true);
		int nBitmapWidth = headerBitmap.getWidth();
		int nBitmapHeight = headerBitmap.getHeight();
		// The integer division happens first, so a 1000 px screen gives a 333 px target and drops
		// the remainder.
		float fScaleWidth = (float) (screenW / 3) / nBitmapWidth;
		float fScaleHeight = (float) 5 / nBitmapHeight; // 按照固定大小对图片进行缩放
		Matrix matrix = new Matrix();
		matrix.postScale(fScaleWidth, fScaleHeight);

		Bitmap matrixBitmap = Bitmap.createBitmap(headerBitmap, 0, 0,
				nBitmapWidth, nBitmapHeight, matrix, true);

		headerImage.setImageBitmap(matrixBitmap);
		bannerWidth = matrixBitmap.getWidth();

		// Any rounding difference between the scaled width and the third is split evenly on both
		// sides.
		headerOffset = (screenW / 3 - bannerWidth) / 2;
		Logs.e("screenW:" + screenW, "offset" + headerOffset);
		// 初始化当前位置
		Matrix loadMatrix = new Matrix();
		// Places the indicator under the first tab before any page change.
		loadMatrix.postTranslate(headerOffset, 0);
		headerImage.setImageMatrix(loadMatrix);
	}

	/**
	 * Order matters here. initHeaderImage must compute the offsets before initTabPager creates the
	 * page listener, and goodsCache exists only after this method, so loadGoodsByType depends on
	 * it having run.
	 */
	@Override
	public void loadData() {
		loadShopDetail();
		initHeaderImage();
		initTabPager();
		goodsCache = new HashMap<String, ArrayList<ShopGoodsVo>>();
	}

	@Override
	public void initListeners() {
		tabInfo.setOnClickListener(this);
		tabGoods.setOnClickListener(this);
		tabAssess.setOnClickListener(this);
		collectIcon.setOnClickListener(this);
		titleBar.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	/**
	 * Fills the info page from shopInfo and, outside test mode, from shopDetail's pictures, so
	 * both must be set before it runs; onTabLoaded(1) is its caller. Banner views and dots are
	 * rebuilt on each call, one dot per picture with the first highlighted, and this activity
	 * becomes the banner pager's listener. The test branch only fills bannerViews with four views;
	 * the adapter, dots and listener are set in the other branch.
	 */
	private void fillShopInfo() {
		infoHolder = (ShopDetailViews) infoPage
				.getTag();
		if (bannerViews == null) {
			bannerViews = new ArrayList<View>();
		}

		dotViews = new ArrayList<View>();

		ImageView imageView;
		if (testMode) {
			LayoutInflater inflater = getLayoutInflater();
			bannerViews.clear();
			for (int i = 0; i < 4; i++) {
				View pic = inflater.inflate(R.layout.layout_viewpage_item, null);
				imageView = (ImageView) pic
						.findViewById(R.id.viewpager_pic_view);

				AsyncImageLoader2.getInstance().display("http://203.0.113.10:8080/uploadImage/234x156_20160616_165812%E9%97%A8%E5%A4%B4.jpg", 720, imageView, R.drawable.ic_default);

				bannerViews.add(pic);
			}
			
		} else {
			LayoutInflater inflater = getLayoutInflater();

			//轮播图片
			bannerViews.clear();
			// A null picture list leaves the banner empty, so no dots are added either.
			ArrayList<FloorPicVo> pic = shopDetail.getPic();
			if (pic != null) {
				for (int i = 0; i < pic.size(); i++) {
					View vp = inflater
							.inflate(R.layout.layout_viewpage_item, null);
					imageView = (ImageView) vp
							.findViewById(R.id.viewpager_pic_view);
					AsyncImageLoader2.getInstance().display(pic.get(i).getBlurl(), 720, imageView, R.drawable.ic_default);

					bannerViews.add(vp);
				}
			}
			
			InfiniteViewPagerAdapter pagerAdapter = new InfiniteViewPagerAdapter(this,bannerViews,false);
			infoHolder.bannerPager.setAdapter(pagerAdapter);
			dotViews = new ArrayList<View>();
			dotSelected = this.getResources().getDrawable(
					R.drawable.ic_banner_dot_selected1);
			dotNormal = this.getResources().getDrawable(
					R.drawable.ic_banner_dot_normal1);
			// Cleared first so that a second fill does not add dots after the old ones.
			infoHolder.dotGroup.removeAllViews();

			dotViews.clear();

			ImageView dotImageView;
			for (int i = 0; i < bannerViews.size(); i++) {
				dotImageView = new ImageView(this);

				if (i == 0) {
					dotImageView.setImageDrawable(dotSelected);
				} else {
					dotImageView.setImageDrawable(dotNormal);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(10, 10, 10, 10);
				dotImageView.setLayoutParams(params);
				infoHolder.dotGroup.addView(dotImageView);
				dotViews.add(dotImageView);
			}

			infoHolder.bannerPager.setOnPageChangeListener(this);
		}

		// 设置名片、地图、电话的响应
		infoHolder.cardLayout.setOnClickListener(new LocationShowListener(this));
		infoHolder.mapButton.setOnClickListener(new LocationClickListener(this));
		infoHolder.telLayout.setOnClickListener(new PhoneCallClickListener(this));

		// 位置
		infoHolder.locationText.setText(StringUtils.valueOrDefault(
				shopInfo.getShopAddress(), ""));
		// 折扣
		String discountStr = StringUtils.valueOrDefault(shopInfo.getDiscount(),
				"10");
		// A missing discount defaults to "10", which means no discount. For example, "8.5" is
		// shown with the helper text visible, while null or "10" shows the fixed no-discount label
		// at size 20 and hides the helper.
		if (!"10".equals(discountStr)) {
			infoHolder.discountText.setText(discountStr);
			// 设置折扣辅助文本
			infoHolder.discountInfoText.setVisibility(View.VISIBLE);
		} else {
			infoHolder.discountText.setText("暂无折扣");
			infoHolder.discountText.setTextSize(20);
			infoHolder.discountInfoText.setVisibility(View.INVISIBLE);
		}
		// 简介
		infoHolder.introText.setText(StringUtils.valueOrDefault(
				shopInfo.getShopIntroduct(), ""));
		//店铺名称
		infoHolder.nameText.setText(StringUtils.valueOrDefault(
				shopInfo.getShopName(), ""));

		// 营业时间
		infoHolder.timeText.setText(StringUtils.valueOrDefault(
				shopInfo.getStarttime(), "")
				+ "-"
				+ StringUtils.valueOrDefault(shopInfo.getEndtime(), ""));
	}

	/**
	 * Alternates on each call through useShortTestList: five names while the flag is true, then
	 * six, flipping the flag each time.
	 */
	private String[] buildTestTypeNames() {
		String[] types = null;
		if (useShortTestList) {
			types = new String[] { "测试一", "测试二", "测试三", "测试四", "测试五" };
			useShortTestList = false;
		} else {
			types = new String[] { "测试一", "测试二", "测试三", "测试四", "测试五", "测试六" };
			useShortTestList = true;
		}
		return types;
	}

	boolean useShortTestList = true;

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	/**
	 * Delegates so that both layout getters return activity_shop_info.
	 */
	@Override
	protected int getContentLayout() {
		return getLayoutId();
	}

	public void onNetworkChanged() {
	}

	public boolean isNetworkCheckEnabled() {
		return false;
	}

	/**
	 * The three outer pages in pager order, built by initTabPager.
	 */
	private List<View> pageViews;

	/**
	 * On first use, inflates the page for index 1 (info), 2 (goods) or 3 (reviews), wires its
	 * views into a new holder and stores the holder in the page tag. Later calls reuse the page
	 * and reread the holder. mView is returned unchanged only for any other index.
	 */
	public View getTabView(int index, View mView) {
		View rtnView = mView;
		switch (index) {
		case 1: //店铺简介

			// Every call for the info page, whether the page is new or reused, also sends message
			// 2 to uiHandler.
			if (infoPage == null) {
				infoHolder = new ShopDetailViews(this);
				infoPage = inflater.inflate(
						R.layout.activity_shop_info_details_content, null);

				infoHolder.bannerPager = (ViewPager) infoPage
						.findViewById(R.id.shop_info_banner_pager);
				// 店铺名称
				infoHolder.nameText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_name_txt);
				// 简介
				infoHolder.introText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_intro_txt);
				// 位置
				infoHolder.locationText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_location_txt);
				// 折扣及说明
				infoHolder.discountText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_deal_txt);
				infoHolder.discountInfoText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_deal_txt_info);
				// 电话
				infoHolder.telText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_tel_txt);
				// 地图导航
				infoHolder.mapButton = (Button) infoPage
						.findViewById(R.id.shop_detail_location_map);
				// 呼叫电话
				infoHolder.telLayout = (LinearLayout) infoPage
						.findViewById(R.id.shop_detail_tel_img);
				// 商家名片
				infoHolder.cardLayout = (LinearLayout) infoPage
						.findViewById(R.id.shop_detail_business_card_img);
				// 营业时间
				infoHolder.timeText = (TextView) infoPage
						.findViewById(R.id.shop_detail_info_time_txt);
				// 轮播的圆点
				infoHolder.dotGroup = (LinearLayout) infoPage
						.findViewById(R.id.shop_info_banner_dot_group);

				// loadTabData, fillShopInfo and fillEvaluationTabs read the holder back through
				// this tag.
				infoPage.setTag(infoHolder);
			} else {
				infoHolder = (ShopDetailViews) infoPage
						.getTag();
			}
			// 刷新信息页面
			uiHandler.sendEmptyMessage(2);
			rtnView = infoPage;
			break;
		case 2: //  商品简介
			if (goodsPage == null) {
				goodsHolder = new ShopDetailListViews(this);
				goodsPage = inflater.inflate(
						R.layout.activity_shop_info_goods_content, null);
				goodsHolder.typeListView = (ListView) goodsPage
						.findViewById(R.id.shop_detail_goods_type_list);
				goodsHolder.goodsListView = (ListView) goodsPage
						.findViewById(R.id.shop_detail_goods_info_list);
				goodsPage.setTag(goodsHolder);
			} else {
				goodsHolder = (ShopDetailListViews) goodsPage
						.getTag();
			}
			rtnView = goodsPage;
			break;
		case 3: //	评价列表
			if (assessPage == null) {
				assessHolder = new ShopDetailLayoutViews(
						this);
				assessPage = inflater.inflate(
						R.layout.activity_shop_info_assess_content, null);
				assessHolder.assessListView = (MyListView) assessPage
						.findViewById(R.id.shop_detail_assess_list);
				assessHolder.allButton = (Button) assessPage
						.findViewById(R.id.shop_detail_assess_all_btn);
				assessHolder.goodButton = (Button) assessPage
						.findViewById(R.id.shop_detail_assess_good_btn);
				assessHolder.noCommentButton = (Button) assessPage
						.findViewById(R.id.shop_detail_assess_nocomment_btn);
				assessHolder.badButton = (Button) assessPage
						.findViewById(R.id.shop_detail_assess_badass_btn);
				assessHolder.tabGroup = (LinearLayout) assessPage
						.findViewById(R.id.shop_detail_assess_tab_group);
				assessHolder.scrollView = (MyScrollView) assessPage
						.findViewById(R.id.shop_detail_assess_container);

				assessPage.setTag(assessHolder);
			} else {
				assessHolder = (ShopDetailLayoutViews) assessPage
						.getTag();
			}
			// The four filter buttons and the scroll listener are attached on every call, new page
			// or not, and each wraps this activity.
			assessHolder.allButton.setOnClickListener(new ShopTab0ClickListener(this));
			assessHolder.goodButton.setOnClickListener(new ShopTab1ClickListener(this));
			assessHolder.noCommentButton.setOnClickListener(new ShopTab2ClickListener(this));
			assessHolder.badButton.setOnClickListener(new ShopTab3ClickListener(this));
			assessHolder.scrollView.setScrollListener(new ShopDetailScrollListener(this));
			rtnView = assessPage;
			break;
		}

		return rtnView;
	}

	/**
	 * Only index 1 does anything: it fills the info page.
	 */
	public void onTabLoaded(int tabIndex) {
		if (tabIndex == 1) { // 店铺信息
			fillShopInfo();
		}
	}

	/**
	 * Setting a different item makes ViewPager call the page listener, which animates the
	 * indicator and posts the load message.
	 */
	public void setCurrentTab(int currentTab) {
		viewPager.setCurrentItem(currentTab);
	}

	/**
	 * For a cached type, sets a fresh adapter over the cached list. Otherwise it posts a request
	 * for this store and type and hands typeId to ShopGoodsResponseHandler so the reply can be
	 * tied to that type. Needs goodsCache from loadData and goodsHolder from getTabView.
	 */
	protected void loadGoodsByType(String typeId) {
		Logs.e("FillGoodsByid", typeId);
		if (goodsCache.containsKey(typeId)) {
			// 用缓存替换
			currentGoods = goodsCache.get(typeId);
			goodsAdapter = new com.cn.daldedor.android.adapter.shopitems.ShopGoodsAdapter(activity,
					currentGoods);
			goodsHolder.goodsListView.setAdapter(goodsAdapter);
		} else {
			// 请求数据
			String url = UrlConfig.buildUrl("MZM_URL_GOODSINFO");
			YTRequestParams params = new YTRequestParams(1);
			params.put("pkstoreid", shopId);
			params.put("pkproducttypeid", typeId);
			uiHandler.sendEmptyMessage(0);
			Logs.e("url:" + url, "pkstoreid" + shopId + "pkproducttypeid"
					+ "-------" + typeId + "---");
			HttpClientManager.getClient(activity).post(
					url,
					activity,
					params,
					new ShopGoodsResponseHandler(this,
							ShopGoodsVo.class, typeId));
		}
	}

	// 加载更多的评价信息
	protected void loadEvaluations(int what) {
		// Posts one page of ten reviews starting at evalStart. A what of 0 sends an empty type;
		// any other value sends the id of assessTypeList entry selectedEvalIndex minus one. For
		// example, index 2 sends the second entry's id, so filter 1 maps to the first type.
		String url = "";
		url = UrlConfig.buildUrl("MZM_URL_SHOPASSUME");

		if (noMoreEvals) {
			ToastUtils.getInstance(activity).show("已无更多数据");
		} else {
			YTRequestParams params = new YTRequestParams(1);
			params.put("id", shopId);
			params.put("start", evalStart);

			if (what != 0) {

				Logs.e("type", assessTypeList.get(selectedEvalIndex - 1).getPk_listid());
				params.put("type", (assessTypeList.get(selectedEvalIndex - 1).getPk_listid()));
			} else {
				params.put("type", "");
			}

			params.put("count", "10");
			uiHandler.sendEmptyMessage(0);
			HttpClientManager.getClient(activity).post(url, activity, params,
					new ShopInAssessResponseHandler(
							this, ShopInAssessVo.class));
		}
	}

	/**
	 * The title bar and the collect icon both toggle collection; the three tab labels select pages
	 * 0, 1 and 2.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_back_Image:
			finish();
			break;
		case R.id.shop_info_top_title:
		case R.id.shop_detail_collect:
			toggleCollect();
			break;
		case R.id.shop_detail_info_tab:
			setCurrentTab(0);
			break;
		case R.id.shop_detail_goods_tab:
			setCurrentTab(1);
			break;
		case R.id.shop_detail_assess_tab:
			setCurrentTab(2);
			break;
		default:
			break;
		}

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	/**
	 * Highlights the dot for position modulo the banner count, so positions past the last banner
	 * wrap; for example, with four banners, position 9 lights dot 1. With no banners the loop body
	 * never runs, so the modulo is never reached.
	 */
	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < bannerViews.size(); i++) {

            if (i==(position % bannerViews.size())) {
                ((ImageView) dotViews.get(i)).setImageDrawable(dotSelected);
            } else {
                ((ImageView) dotViews.get(i)).setImageDrawable(dotNormal);
            }
        }
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	
	/**
	 * Both branches wrap the current assessList in a new ShopAssessAdapter and set it on the list
	 * view.
	 */
	protected void refreshEvaluationList() {
		if (assessAdapter == null) {
			assessAdapter = new ShopAssessAdapter(activity,
					assessList, uiHandler);
			assessHolder.assessListView.setAdapter(assessAdapter);
		} else {
			assessAdapter = new ShopAssessAdapter(activity,
					assessList, uiHandler);
			assessHolder.assessListView.setAdapter(assessAdapter);
		}
	}
	
	/**
	 * A non-empty assessTypeList must hold at least three entries: entry 0 labels the good button,
	 * 1 the no-comment button and 2 the bad button. Each label reads name(count), so a type with
	 * 12 reviews shows name(12). Then all four buttons are enabled and filter 0 is selected. A
	 * null list shows an error toast, and an empty one shows a not-found toast.
	 */
	protected void fillEvaluationTabs() {
		// 评价类型
		assessHolder = (ShopDetailLayoutViews) assessPage
				.getTag();
		if (assessTypeList != null && assessTypeList.size() != 0) {
			// 统计好评、中评、差评的数量
			assessHolder.goodButton.setText(assessTypeList.get(0).getTypename() + "("
					+ assessTypeList.get(0).getNum() + ")");

			assessHolder.noCommentButton.setText(assessTypeList.get(1).getTypename() + "("
					+ assessTypeList.get(1).getNum() + ")");

			assessHolder.badButton.setText(assessTypeList.get(2).getTypename() + "("
					+ assessTypeList.get(2).getNum() + ")");
			// 全部按钮修改为有效
			assessHolder.allButton.setEnabled(true);
			assessHolder.goodButton.setEnabled(true);
			assessHolder.noCommentButton.setEnabled(true);
			assessHolder.badButton.setEnabled(true);

			selectEvaluationTab(null, 0);
		} else {
			if (assessTypeList == null) {
				ToastUtils.getInstance(activity).show("查询商家评价出错");
			} else {
				ToastUtils.getInstance(activity).show("未查询到该商家评价");
			}
		}
	}

	/**
	 * Selecting the filter already applied does nothing. Otherwise paging is reset, and when
	 * assessList exists it is emptied and assessAdapter is notified, so the adapter must already
	 * exist at that point. Child j of the tab group is marked selected only when j equals n, and
	 * message 6 carries n as obj. selectedEvalIndex and lastEvalIndex change only when n is below
	 * the child count.
	 */
	public void selectEvaluationTab(View mView, int n) {
		if (lastEvalIndex == n) {
			return;
		} else {
			evalStart = 0;
			noMoreEvals = false;
			if (assessList != null) {
				assessList.clear();
				assessAdapter.notifyDataSetChanged();
			}
		}
		View mDialogEnsure;
		mDialogEnsure = assessPage
				.findViewById(R.id.shop_detail_assess_tab_group);
		LinearLayout mLinearLayout = (LinearLayout) mDialogEnsure;
		for (int j = 0; j < mLinearLayout.getChildCount(); j++) {
			Logs.e("SetSelectEvals no " + j, "n" + n);
			if (j == n) {
				selectedEvalIndex = n;
				lastEvalIndex = n;
				Logs.e("我要选中", "" + j);
				mLinearLayout.getChildAt(j).setSelected(true);
			} else {
				Logs.e("我要非选中", "" + j);
				mLinearLayout.getChildAt(j).setSelected(false);
			}
		}
		Message mMessage = Message.obtain();
		mMessage.what = 6;
		mMessage.obj = n;
		uiHandler.sendMessage(mMessage);
	}

	/**
	 * Asks for confirmation before calling; the positive button runs CallPhoneClickListener with
	 * the same number.
	 */
	protected void callPhone(final String phone) {
		Logs.e("CallPhone", "----");
		AlertDialog.Builder mDialog = new AlertDialog.Builder(activity);
		mDialog.setMessage("是否拨打号码：" + phone);
		mDialog.setTitle("提示");
		mDialog.setPositiveButton("拨打", new CallPhoneClickListener(this, phone));
		mDialog.setNegativeButton("取消", new DismissDialogListener(this));
		mDialog.create().show();
	}
	
	/**
	 * Runs only for a logged-in user with a non-empty shop id; otherwise nothing is sent and
	 * isIdle stays as it is. CollectStatueResponseHandler parses the reply as GetStatue.
	 */
	public void checkCollectStatus() {
		if (Userinfo.getInstence().getIsLoginStatus() && !"".equals(shopId)) {
			Logs.e("请求是否收藏", "---");
			String url = UrlConfig.buildUrl("MZM_URL_ISCOLLECT");
			isIdle = false;
			YTRequestParams params = new YTRequestParams(1);
			params.put("tokenid", AppConfig.tokenId);
			params.put("pkstore", shopId);
			uiHandler.sendEmptyMessage(0);
			HttpClientManager.getClient(activity).post(url, activity, params,
					new CollectStatueResponseHandler(this, GetStatue.class));
		}
	}
	
	/**
	 * The switch is on resultCode, not requestCode, so any activity returning 12 triggers a status
	 * check.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// 结果码为12时重新查询是否收藏
		switch (resultCode) {
		case 12:
			checkCollectStatus();
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
