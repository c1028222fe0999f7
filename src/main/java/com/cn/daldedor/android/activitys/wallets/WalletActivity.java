/*
 * Wallet screen with a 12-page month pager above a three-tab list. Selecting a page sets the month
 * label and queryMonth, then after 500 ms loads that month's summary into the page view. A
 * WalletVo that already has a result is reused for this. When scrolling settles on a page whose
 * tab list has not been requested, a one-shot 500 ms timer task is scheduled. WalletHandler's
 * message 3 calls showTabAt, which checks the first tab and loads its list for queryMonth. The
 * summary and tab requests both show the wait dialog through WalletHandler message 0.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.wallet.ConsumeAdapter;
import com.cn.daldedor.android.adapter.wallet.DividendAdapter;
import com.cn.daldedor.android.adapter.wallet.WalletAdapter;
import com.cn.daldedor.android.adapter.wallet.WithdrawAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.wallets.FHVo;
import com.cn.daldedor.android.entity.wallets.TXVo;
import com.cn.daldedor.android.entity.wallets.WalletVo;
import com.cn.daldedor.android.entity.wallets.XFVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyViewPager;
import com.cn.daldedor.android.views.biaopan.BiaoPanData;
import com.cn.daldedor.android.views.biaopan.BiaoPanview;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WalletActivity extends MyBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * When true, tabs 1 and 2 show locally built lists instead of requesting the server.
	 */
	private boolean useMockData = false;

	private int year, month;
	private int day;
	private YTRequestParams requestParams;

	private WalletAdapter pageAdapter;
	private List<View> pageViews;

	/**
	 * Month of the selected page as year-month with a two-digit month, set by updateMonthLabel. It
	 * is sent as "ymonth" by the tab requests and passed to GetCashActivity.
	 */
	private String queryMonth;
	private boolean hasLoaded=false;


	/**
	 * Current real month as year-month without zero padding; updateMonthLabel returns it.
	 */
	private String currentMonth;
	MyViewPager pager;


	private ImageView backButton;


	private Button cashButton;

	private   TextView monthLabel;
	private RadioGroup tabGroup;
	private RadioButton  consumeTab;
	private	RadioButton brokenRedTab;
	private	RadioButton  withdrawTab;


	 WithdrawAdapter rechargeAdapter;
	ConsumeAdapter consumeAdapter;
	 DividendAdapter brokenRedAdapter;
	ListView listView;
	ArrayList<FHVo> brokenRedList;
	ArrayList<TXVo> withdrawList;
	ArrayList<XFVo> consumeList;

	/**
	 * startRefreshTimer schedules only while this is null, and within this class only
	 * stopRefreshTimer sets it back to null.
	 */
	Timer refreshTimer;

	TimerTask refreshTask;





	private void initRequestParams() {
		requestParams = new YTRequestParams(1);
	}

	/**
	 * Page currently selected in the pager, -1 before the first selection; WalletHandler reads it
	 * for message 3.
	 */
	int selectedPage = -1;

	/**
	 * Page whose tab list was last requested by showTabAt; starting at -2 keeps it unequal to
	 * selectedPage's initial -1.
	 */
	private int requestedPage = -2;

	private ArrayList<String> dateLabels = new ArrayList<String>();

	private ArrayList<String> monthLabels = new ArrayList<String>();

	/**
	 * One WalletVo per pager page, index-aligned with pageViews; hasResult marks the pages whose
	 * summary is already loaded.
	 */
	ArrayList<WalletVo> walletPages = new ArrayList<WalletVo>();

	private int startPage = 0;

	private int endPage = 0;

	private boolean isDataReady = false;


	Handler handler = new WalletHandler(this);

	/**
	 * Maps a tab number to loadTabData; numbers other than 1 to 3 do nothing.
	 */
	private void switchTab(int tabId) {
		switch (tabId) {

			case 1:
				loadTabData(1);
				break;
			case 2:
				loadTabData(2);
				break;
			case 3:
				loadTabData(3);
				break;
		}

	}

	@SuppressLint("ResourceAsColor")
	private void initPages() {
		// Creates 12 unloaded WalletVo entries and 12 inflated page views, one per month.
		pageViews = new ArrayList<>();
		for (int i = 0; i < 12; i++) {
			WalletVo walletVo = new WalletVo();
			walletVo.setHasResult(false);
			walletPages.add(walletVo);
			View pageView = LayoutInflater.from(activity).inflate(R.layout.view_biaopan, null);

			pageViews.add(pageView);
		}
		pageAdapter = new WalletAdapter(activity, walletPages, pageViews);
		pager.setAdapter(pageAdapter);
		// The listener is attached before setCurrentItem(11), so the move to the last page, the
		// current month, runs onPageSelected.
		pager.setOnPageChangeListener(this);
		pager.setCurrentItem(11);
		// Setting the first page reports no scroll state, so its tab list is started here.
		startRefreshTimer();


	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_wallet;
	}

	/**
	 * 记录目前月份并根据页面变化更新月份标签
	 */

	public String updateMonthLabel(int page) {

		// Reads the current date in GMT+8. Time.month is 0-based, hence the +1 for currentMonth.
		Time t = new Time("GMT+8");
		t.setToNow();
		year = t.year;
		month = t.month;
		day = t.monthDay;

		currentMonth = year + "-" + (month + 1);
		Logs.e("currentsavedata" + page, currentMonth);
		// Page 11 maps to the current month, and each lower page is one month earlier. With a
		// 0-based month of 2 (March), page 11 gives 2-10+11=3. Page 0 gives -8, which wraps to
		// 12-8=4 in the previous year, so the pages run from April of last year to March.
		month = month - 10 + page;

		// Using <= also catches 0: page 8 in the March example gives 0, which becomes 12 of the
		// previous year.
		if (month <= 0) {
			month = 12 + month;
			year = year - 1;
		}
		// Months below 10 get a leading zero, so queryMonth always has two month digits.
		if (month >= 10) {
			queryMonth = year + "-" + month;
			monthLabel.setText(year + "年" + (month) + "月");

		} else {
			queryMonth = year + "-0" + month;
			monthLabel.setText(year + "年0" + (month) + "月");
		}
		return currentMonth;
	}



	/**
	 * The page view is taken from pageViews, so a month whose page the pager has already let go
	 * (fast swipes) is still bound and shows when it comes back.
	 */
	protected void bindPageData(int page, WalletVo walletVo) {

		View pageView = pageViews.get(page);
		TextView payPrice=(TextView) pageView.findViewById(R.id.zongkuan);
		TextView tkPrice=(TextView) pageView.findViewById(R.id.tkzongkuan);
		TextView yhqPrice=(TextView) pageView.findViewById(R.id.huiyuanka);
		TextView txNum=(TextView) pageView.findViewById(R.id.fanxian);
		TextView ywcNum=(TextView) pageView.findViewById(R.id.yitixian);
		TextView wcNum=(TextView) pageView.findViewById(R.id.weitixian);
		TextView jfNum=(TextView) pageView.findViewById(R.id.jifen);
		payPrice.setText("\uffe5" + walletVo.getShouldmoney());
		tkPrice.setText("\uffe5"+ walletVo.getMoney());
		yhqPrice.setText("\uffe5" + walletVo.getIntegers());
		txNum.setText(walletVo.getTotalbonus());
		ywcNum.setText(walletVo.getTakenok());
		wcNum.setText(walletVo.getTakenno());
		jfNum.setText(walletVo.getTotalintegral());

		BiaoPanview  xLineChar=(BiaoPanview) pageView.findViewById(R.id.xyline_char);
		BiaoPanData data=new BiaoPanData();
		// takenpercent is a fraction string that is scaled to a whole percentage and truncated.
		// For example, "0.375" gives 37, which is used as both the dial value and the "37%" label.
		int   random= (int) (100*Double.parseDouble(walletVo.getTakenpercent()));
		Logs.e("random","---"+random);
		data.setValue(random);
		if(random>250){
			data.setLabel(random+"%");
		}
		else{
			data.setLabel(random+"%");
		}


		xLineChar.setData(data);

	}

	@Override
	public void initViews() {
		backButton = (ImageView)findViewById(R.id.title_back);
		cashButton = (Button) findViewById(R.id.cash_manage);
		pager = (MyViewPager) findViewById(R.id.wallet_pager);
		tabGroup = (RadioGroup) findViewById(R.id.radio_group);
		consumeTab = (RadioButton) findViewById(R.id.tab_consume);
		brokenRedTab = (RadioButton) findViewById(R.id.tab_broken_red);
		withdrawTab = (RadioButton) findViewById(R.id.tab_recharge);
		listView = (ListView) findViewById(R.id.tab_listview);
		monthLabel= (TextView) findViewById(R.id.month);


	}

	/**
	 * 切换选项卡显示的数据
	 */
	public void loadTabData(int tabId) {
		// The list is hidden at the start of every switch; only the mock branches make it visible
		// again here.
		listView.setVisibility(View.INVISIBLE);

		switch (tabId) {

		case 1:// 消费
			if (useMockData) {
				// Mock consumption data is built once and then reused on later switches.
				if (consumeList == null) {

					consumeList = new ArrayList<XFVo>();
					for (int i = 0; i < 10; i++) {
						XFVo consumeVo = new XFVo();
						consumeVo.setMoney((1000000 + 100000 * i) + "");
						consumeVo.setShopname("测试商铺" + i);
						consumeVo.setTime("2010年"+(i+1)+"月");

					
						consumeVo.setShopname("啊啊啊啊啊啊啊啊啊啊aaaaaaaaaa");
						consumeList.add(consumeVo);

					}
					consumeAdapter = new ConsumeAdapter(activity, consumeList);

				}
				listView.setAdapter(consumeAdapter);
				listView.setVisibility(View.VISIBLE);
			} else {
				// Message 0 shows the wait dialog before the request is posted.
				handler.sendEmptyMessage(0);

				String url = UrlConfig.buildUrl("MZM_URL_WALLET_COSTEM");
				// This branch replaces the shared requestParams field, while tabs 2 and 3 build a
				// local params object.
				requestParams = new YTRequestParams(1);
				requestParams.put("ymonth", queryMonth);
				requestParams.put("tokenid", AppConfig.tokenId);
				HttpClientManager.getClient(activity).cancelRequests(activity);
				HttpClientManager.getClient(activity).post(url, activity, requestParams,
						new WalletXFResponseHandler(this, XFVo.class));

			}

			break;
		case 2:// 分红
			if (useMockData) {
				if (brokenRedList == null) {
					brokenRedList = new ArrayList<FHVo>();
					for (int i = 0; i < 10; i++) {
					}
				}
				if (brokenRedAdapter == null) {
					brokenRedAdapter = new DividendAdapter(activity, brokenRedList);
				}
				listView.setAdapter(brokenRedAdapter);
				listView.setVisibility(View.VISIBLE);
			} else {
				handler.sendEmptyMessage(0);
				String url = UrlConfig.buildUrl("MZM_URL_WALLET_BROKENRED");

				YTRequestParams params = new YTRequestParams(1);
				params.put("ymonth", queryMonth);
				params.put("tokenid", AppConfig.tokenId);
				HttpClientManager.getClient(activity).cancelRequests(activity);
				HttpClientManager.getClient(activity).post(url, activity, params,
						new WalletFHResponseHandler(this, FHVo.class));

			}
			break;

			case 3:// 提现
				if (!useMockData) {
					handler.sendEmptyMessage(0);
					String url = UrlConfig.buildUrl("MZM_URL_WALLET_GET");
					HttpClientManager.getClient(activity).cancelRequests(activity);
					YTRequestParams params = new YTRequestParams(1);
					params.put("ymonth", queryMonth);
					params.put("tokenid", AppConfig.tokenId);
					HttpClientManager.getClient(activity).post(url, activity, params,
							new WalletTXResponseHandler(this, TXVo.class));

				}
				break;
		}

	}

	/**
	 * 读取后台数据
	 */
	@Override
	public void loadData() {
		initRequestParams();
		initPages();

	}


	/**
	 * 显示用户选择的月份数据
	 */
	protected void loadPage(int selectedPage, String pageMonth) {

		// A page with a cached result is bound at once, with no request and no wait dialog;
		// otherwise its summary is fetched for pageMonth.
		if (walletPages.get(selectedPage).isHasResult()) {
			bindPageData(selectedPage, walletPages.get(selectedPage));
		} else {
			listView.setVisibility(View.INVISIBLE);
			// Paging is turned off before the summary request is sent; this method does not turn
			// it back on.
			pager.setScrollable(false);
			handler.sendEmptyMessage(0);

			Logs.e("RequstCurrentMonthDetail", pageMonth + "");
			final String url = UrlConfig.buildUrl("MZM_URL_WALLET");

			YTRequestParams params = new YTRequestParams(1);
			// This request sends the month under "moth" and takes the token from Userinfo.
			params.put("moth", pageMonth);
			params.put("tokenid", Userinfo.getInstence().getTokenid());
			Logs.e("url", url);
			Logs.e("moth", pageMonth);
			// The requesting page index goes to WalletItemResponseHandler along with the activity.
			HttpClientManager.getClient(activity).post(url, activity, params,
					new WalletItemResponseHandler(this, WalletVo.class, selectedPage));

		}

	}

	/**
	 * 初始化事件监听
	 */
	@Override
	public void initListeners() {
		tabGroup.setOnCheckedChangeListener(this);
		cashButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	protected void showTabAt(int n) {
		// Recording the page lets onPageScrollStateChanged skip starting a new timer when
		// scrolling settles on this same page.
		requestedPage = n;
		Logs.d("开始请求数据" + requestedPage, "月份" + queryMonth);
		((RadioButton) tabGroup.getChildAt(0)).setChecked(true);

		// If the first tab was already checked, setChecked fires no change event, so this direct
		// call is what loads the list for the new month.
		switchTab(1);
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	/**
	 * 启动计时，500毫秒后执行刷新任务
	 */

	public void startRefreshTimer() {
		refreshTask = new WalletRefreshTask(this);
		Logs.e("开始计时", "----");

		// The 500 ms task is scheduled only when no timer exists, though a new task object is
		// created on every call.
		if (refreshTimer == null) {
			refreshTimer = new Timer();
			refreshTimer.schedule(refreshTask, 500);

		}

	}

	/**
	 * 停止计时
	 */
	public void stopRefreshTimer() {
		Logs.e("停止计时", "----");
		if (refreshTimer != null) {
			// Cancelling drops any task that has not run yet, and setting the field to null lets
			// the next startRefreshTimer schedule again.
			refreshTimer.cancel();
			refreshTimer = null;
		}

	}

	/************************* OnCheckedChangeListener /start *************************/
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Maps each radio button id to its tab number for switchTab.
		switch (checkedId) {
			case R.id.tab_consume:        // 消费清单
				switchTab(1);
				break;
			case R.id.tab_broken_red:    // 分红
				switchTab(2);
				break;
			case R.id.tab_recharge:        // 提现记录
				switchTab(3);
				break;
		}

	}

	/************************* OnCheckedChangeListener /end *************************/

	/************************* OnClickListener /start *************************/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;

		case R.id.cash_manage:
			Intent it = new Intent(activity, GetCashActivity.class);
			// The selected page's queryMonth is passed to GetCashActivity under the "month" extra.
			it.putExtra("month",queryMonth);
			startActivity(it);
			break;

		}
	}

	/************************* OnClickListener /end *************************/

	/************************* OnPageChangeListener /start *************************/
	@Override
	public void onPageScrollStateChanged(int state) {
		// State 0 is idle. When scrolling stops on a page whose tab list has not been requested,
		// the timer starts. Any dragging or settling state cancels it, so only the page where
		// scrolling stops leads to a tab load.
		if (state == 0 && requestedPage != selectedPage) {
			startRefreshTimer();
		} else if (state != 0) {
			stopRefreshTimer();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int page) {

		selectedPage = page;

		updateMonthLabel(page);
		Handler handler = new Handler();
		// Each selection posts its own delayed load, so pages passed within 500 ms still get
		// loaded with the month captured at their selection.
		handler.postDelayed(new PageLoadTask(this, page, queryMonth), 500);
	}

	/************************* OnPageChangeListener /end *************************/




}
