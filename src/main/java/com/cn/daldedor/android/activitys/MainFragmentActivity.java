/*
 * Hosts the app's main screen: a RadioGroup of tab buttons whose checked-change events swap four
 * fragments (home, recommend, shops, mine) in one container, plus a web-view fragment that is
 * added hidden at start. Setup runs through initView, which binds the buttons and sizes their
 * icons, then initData, which restores the saved token, builds the wait dialog, checks the home
 * tab and starts location. A location result fills the Userinfo singleton and posts a city-id
 * request. The static currentTab records the shown tab and is read by key, refresh and result
 * handling. Child activities report back through onActivityResult, where each result code leads to
 * a tab switch, a login launch, a JavaScript call, an image upload or a scanned-URL prompt.
 */
package com.cn.daldedor.android.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.selectavatar.AvatarFiles;
import com.cn.daldedor.android.listener.ActionListener;
import com.cn.daldedor.android.listener.ProgressCallback;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.fragments.HomeFragment;
import com.cn.daldedor.android.fragments.MineFragment;
import com.cn.daldedor.android.fragments.RecommendFragment;
import com.cn.daldedor.android.fragments.ShopsFragment;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.android.webview.WebViewFragment;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.LocationCallback;
import com.cn.daldedor.utils.LocationUtil;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.android.activity.YTFragmentActivity;
import com.brinevik.android.fragment.YTBaseFragment;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/** 首页、推荐、优店和我的E+四个Tab的主Activity
 */
public class MainFragmentActivity extends
		YTFragmentActivity implements
		OnCheckedChangeListener, ActionListener, ProgressCallback, LocationCallback {
	/**
	 * Static, so the token and the tab index are shared by every instance in the process;
	 * accessToken is filled from SharedPreferences in initData and is empty when none was saved.
	 */
	public static String accessToken = "";
	/**
	 * Index of the shown tab: 1 home, 2 recommend, 3 shops, 4 mine. onCheckedChanged compares
	 * against it before switching and sets it afterwards.
	 */
	public static int currentTab = 1;

	private FragmentManager fragmentManager;
	private RelativeLayout rootLayout;
	
	/**
	 * Built once in showWaitDialog and shown by requestCityId, so it must exist before the first
	 * location result arrives.
	 */
	WaitDialog waitDialog;
	private Message message;
	private String pendingUrl;
	private Intent intent;
	private RadioButton homeTab, recommendTab, shopsTab, mineTab, extraTab;
	
	Activity activity;
	private HomeFragment homeFragment;
	private RecommendFragment recommendFragment;
	private ShopsFragment shopsFragment ;
	MineFragment mineFragment ;
	/**
	 * webFragment is added hidden in initData; payFragment points to it after a switch to the
	 * shops tab and is cleared by a switch to home, and result code 19 runs JavaScript in it only
	 * while it is set.
	 */
	WebViewFragment webFragment, payFragment ;
	
	RadioGroup tabGroup = null;
	
	protected SharedPreferences preferences = null;
	protected SharedPreferences.Editor preferencesEditor = null;

	/**
	 * Time of the previous back press in milliseconds, compared in onBackPressed for the
	 * double-press exit.
	 */
	private long lastBackTime = 0;
	private long currentTime = 0;
	/**
	 * firstLoad makes the first home-tab check create and show HomeFragment directly;
	 * fragmentChanged is set by getFragment, true only when that call built a new fragment, and is
	 * passed on to SwitchFragment.
	 */
	private boolean firstLoad = true, fragmentChanged = false ;
	private boolean pendingFlag = false ;
	private String pageUrl = "" ;
	/**
	 * recommendUrl, shopsUrl and mineUrl are stored by switchTabWithUrl before it checks a tab
	 * button; onCheckedChanged passes only shopsUrl on to getFragment.
	 */
	private String recommendUrl = "" ;
	private String shopsUrl = "" ;
	private String mineUrl = "" ;
	private String cachedUrl = "" ;
	
	LocationUtil locationManager = null ;
	/**
	 * Receives the messages built in onActivityResult for result codes 20 and 50, each with what =
	 * 0 and a string in obj.
	 */
	Handler handler = new MainFragmentHandler(this);

	/**
	 * True after a location result with a usable address, or after the local-server fixed
	 * location; refreshFragment passes it to the shown fragment.
	 */
	private boolean hasLocation = false ;
	
	/**
	 * Handles result code 15: resolves the picked image's file path through the MediaStore DATA
	 * column and starts an upload thread for it. A null intent or a missing URI shows an error
	 * toast and uploads nothing.
	 */
	private void handlePickedImage(Intent data) {
		
		if(data ==null){
			
			Toast.makeText(this,"选择图片文件出错",Toast.LENGTH_LONG).show();
			
		}else{
		
		Uri uri =null;
		
		if(data.getData()==null){
			Logs.d("data 里面没有uri","---------");
		}else{
			uri = data.getData();
		}
		
		Intent intent = getIntent();
		if(uri==null){
			Toast.makeText(this,"选择图片文件出错",Toast.LENGTH_LONG).show();
			return ;
		}
		
		String picPath="";
		try{
			String[] pojo = { MediaStore.Images.Media.DATA };

			Cursor cursor = managedQuery(uri, pojo, null, null, null);
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndexOrThrow(pojo[0]);
				cursor.moveToFirst();
				String path = cursor.getString(columnIndex);
				Logs.e("mainactivityVERSION.SDK_INT",VERSION.SDK_INT+"");
				// Only below SDK level 14 is the cursor closed here; on later levels it stays open
				// and is left to the activity, which manages cursors returned by managedQuery.
				if (VERSION.SDK_INT < 14) {
					cursor.close();
				}
				Logs.e("menuActivity", "imagePath = " + path);

				// A path that is null or does not end in .png, .PNG, .jpg or .JPG is not uploaded
				// itself; the avatar path from AvatarFiles is uploaded instead. For example a path
				// ending in .jpeg takes this branch.
				if (path == null
						|| !(path.endsWith(".png")
								|| path.endsWith(".PNG")
								|| path.endsWith(".jpg") || path
								.endsWith(".JPG"))) {
					picPath = AvatarFiles.getAvatarPath();
					Logs.e("picPath", picPath + "");
					startAvatarUpload(picPath);

				} else {

					startAvatarUpload(path);

				}

			} else {
				Toast.makeText(this, "图片库查找图片失败", Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){
			// Any exception in the lookup, such as getColumnIndexOrThrow finding no DATA column or
			// an empty cursor after moveToFirst, is only logged; no upload starts and no toast
			// appears.
			Logs.e("getPhoto", "e:" + e.toString());
				
				
		}}
		
	}
	

	private void clearFragment(YTBaseFragment fragment) {
		fragment.onClear();
	}
	
	/**
	 * The upload runs on its own UploadFileThread so the UI thread is not blocked; each call
	 * starts a new thread.
	 */
	private void startAvatarUpload(String path) {

		UploadFileThread myThread = new UploadFileThread(this, path);
		myThread.start();
	}
	
	/**
	 * Checking a button fires onCheckedChanged for that tab; values outside 1 to 5 do nothing.
	 */
	private void selectTab(int tab) {
		switch (tab) {
		case 1:
			homeTab.setChecked(true);
			break;
		case 2:
			recommendTab.setChecked(true);
			break;
		case 3:
			shopsTab.setChecked(true);
			break;
		case 4:
			mineTab.setChecked(true);
			break;
		case 5:
			extraTab.setChecked(true);
			break;
		}
	}
      
    /**
     * Only builds and configures the dialog without showing it; requestCityId shows it later.
     */
    final void showWaitDialog() {
        waitDialog = new WaitDialog(activity);
        waitDialog.setProgressStyle(WaitDialog.STYLE_SPINNER);
        waitDialog.setLoadingText("正在加载数据，请稍候...");
        waitDialog.setIndeterminate(false);

        
    }
	
    /**
     * Shows the tab bar, lets the home fragment run its UI step, then checks the home button.
     * currentTab is set to 1 only after setChecked so that onCheckedChanged still sees the old tab
     * and hides its fragment; setting it first would make the switch be skipped.
     */
    private void showHomePage(){
    	Logs.d("showHomePageMain","---");
    	tabGroup.setVisibility(View.VISIBLE);
    	homeFragment.runOnUi();
    	homeTab.setChecked(true);
    	homeTab.setPressed(true);
    	currentTab = 1;
    }
      
	/**
	 * Returns the fragment for tab 1 to 4, creating it on first use, or null for any other tab.
	 * New fragments get a Bundle with the key URL; reused ones have URL in their existing
	 * arguments overwritten, so a null koalaUrl resets it to the default (the CITYLIFE_URL_BLOCK
	 * address for tab 2, the empty string for tab 3, the CITYLIFE_URL_NEWSHOPPINGCAR address for
	 * tab 4). Tab 1 takes no URL.
	 */
	public YTBaseFragment getFragment(int tab, String koalaUrl) {
		YTBaseFragment fragment ;
		pendingUrl = null ;
		Bundle args = new Bundle();
		switch (tab) {
		case 1:
			if (homeFragment == null) {
				homeFragment = new HomeFragment();
				Logs.e("---我加进去一个", "");
				fragmentChanged = true ;
			} else {
				fragmentChanged = false ;
			}
			fragment = homeFragment;
			break;
		case 2:
			if (recommendFragment == null) {
				recommendFragment = new RecommendFragment();
				args.putString("URL", koalaUrl == null ? UrlConfig.buildUrl("CITYLIFE_URL_BLOCK") : koalaUrl);
				Logs.e("", "");
				recommendFragment.setArguments(args);
				Logs.e("---我加进去一个", "");
				fragmentChanged = true ;
			} else {
				fragmentChanged = false ;
				recommendFragment.getArguments().putString("URL", koalaUrl == null ? UrlConfig.buildUrl("CITYLIFE_URL_BLOCK") : koalaUrl);
			}
			fragment = recommendFragment;
			break;
		
		case 3:
			if (shopsFragment == null) {
				shopsFragment = new ShopsFragment();
				// The shops fragment gets "" when no URL (a store type code) is given.
				args.putString("URL", koalaUrl == null ? "" : koalaUrl);
				Logs.e("url",""+koalaUrl);
				shopsFragment.setArguments(args);
				Logs.e("---我加进去一个", "");
				fragmentChanged = true ;
			} else {
				fragmentChanged = false ;
				shopsFragment.getArguments().putString("URL", koalaUrl == null ? "" : koalaUrl);
				Logs.e("url",""+koalaUrl);
			}
			fragment = shopsFragment;
			break;
		case 4:
			if (mineFragment == null) {
				mineFragment = new MineFragment();
				args.putString("URL", koalaUrl == null ? UrlConfig.buildUrl("CITYLIFE_URL_NEWSHOPPINGCAR") : koalaUrl);
				mineFragment.setArguments(args);
				Logs.e("---我加进去一个", "");
				fragmentChanged = true ;
			} else {
				fragmentChanged = false ;
				mineFragment.getArguments().putString("URL", koalaUrl == null ? UrlConfig.buildUrl("CITYLIFE_URL_NEWSHOPPINGCAR") : koalaUrl);
			}
			Logs.e(" have url?", koalaUrl + "");
			fragment = mineFragment;
			break;
		default:
			fragment = null;
			break;
		}
		return fragment;
	}
	
	/**
	 * Must run after activity is set; results come back through onLocationResult, and onPause
	 * calls stopTimer on the manager obtained here.
	 */
	protected void initLocation() {
		locationManager = LocationUtil.getInstance(activity);
		locationManager.setCallback(this) ;
	}

	@Override
	public void onProgressChanged(int progress) {
	}

	/**
	 * Callback from LocationUtil with the fix. Both success paths fill Userinfo and call
	 * requestCityId, which shows the wait dialog and asks the server for the city id.
	 */
	@Override
	public void onLocationResult(boolean gotLocation, double latitude, double longitude, String province,
			String city, String totalAddr, String simpleAddr){
		
		// With the local-server flag, the reported fix is ignored and a fixed address and
		// coordinates are stored instead.
		if(AppConfig.useLocalServer){
			Userinfo.getInstence().setAddress("甘肃省张掖市民乐县227国道靠近祁凤宾馆");
			Userinfo.getInstence().setLocatLongitude(100.81569672);// 经度
			Userinfo.getInstence().setLocatLatitude(38.4353039);// 纬度
			Userinfo.getInstence().setProvince("甘肃省");
			Userinfo.getInstence().setCity("张掖市");
			hasLocation = true ;
			requestCityId();
		}else{
		
		Logs.e("hasLocationData", "---");
		// A fix counts as successful only when totalAddr is non-empty; the coordinates themselves
		// are not checked.
		if (totalAddr != null && !"".equals(totalAddr)) {
			
			
			hasLocation = true ;
			Logs.e("locatLatitude" + latitude, "locatLongitude" + longitude);
			Userinfo.getInstence().setProvince(province);
			Userinfo.getInstence().setCity(city);
			Userinfo.getInstence().setLocationaddress(totalAddr);
			Userinfo.getInstence().setAddress(totalAddr); // 地址
			Userinfo.getInstence().setLocatLatitude(latitude);// 纬度
			Userinfo.getInstence().setLocatLongitude(longitude);// 经度
			Userinfo.getInstence().setArea(simpleAddr);
			
			// The last-location pair is filled only while its latitude is still 0, so the first
			// successful fix seeds it and later fixes leave it alone.
			if(Userinfo.getInstence().getLastlocatLatitude()==0){
				Userinfo.getInstence().setLastlocatLatitude(latitude);
				Userinfo.getInstence().setLastlocatLongitude(longitude);
			}
			
			requestCityId();

		} else {
			hasLocation =false ;
			Logs.e("地址为空", "定位失败");
			ToastUtils.getInstance(activity).show("定位失败,请稍候再试...");
			
		}
		}
	}
	
	/**
	 * Passes hasLocation to the fragment of the shown tab; tab 4 and other values do nothing. The
	 * fragment for currentTab must already exist.
	 */
	public void refreshFragment(){
		
		switch(currentTab){
		case 1:
			homeFragment.onLocationResult(hasLocation);
			break;
		case 2:
			recommendFragment.refreshAddress(hasLocation);
			break;
		case 3:
			shopsFragment.refreshCityDisplay(hasLocation);
			break;
		}
		
	}
	
	/**
	 * The URL is stored before setChecked because checking the button fires onCheckedChanged at
	 * once, which reads the stored URL (only shopsUrl is read there). If the tab is already shown
	 * nothing happens and the URL is not applied; tab 1 always goes through showHomePage and
	 * ignores url.
	 */
	public void switchTabWithUrl(int tab, String url){
		switch (tab) {
	     case 1:
		 showHomePage();
	     break;

	     case 2:
	       if (currentTab != 2) {
	    	recommendUrl=url;
	       recommendTab.setChecked(true);
	       }
	     break;

	     case 3:

	       if (currentTab != 3) {
	    	shopsUrl=url;
	       shopsTab.setChecked(true);
	       }
	     break;

	     case 4:
	       if (currentTab != 4) {
	    	mineUrl=url;
	       mineTab.setChecked(true);
	       }
	     break;
	    }
	}

	/**
	 * ActionListener callback; returns to the home tab.
	 */
	@Override
	public void onFinish() {
		showHomePage();
	}

	public void openTabWithUrl(int tab, String url) {
		switchTabWithUrl(tab, url);
	}

	/**
	 * Posts city, province and the Userinfo area (sent as country) to the MZM_URL_CITYID address;
	 * MainCityQueryHandler receives the reply parsed into CityIdVo. waitDialog must already exist,
	 * so showWaitDialog has to run first, and it is shown only if not already showing.
	 */
	public void requestCityId() {
		if(!waitDialog.isShowing()){
			waitDialog.show();
		}
		String requestUrl = UrlConfig.buildUrl("MZM_URL_CITYID");
		
		YTRequestParams params = new YTRequestParams(1);
		params.put("city", Userinfo.getInstence().getCity());
		params.put("province", Userinfo.getInstence().getProvince());
		params.put("country", Userinfo.getInstence().getArea());
	
		HttpClientManager.getClient(activity).post(requestUrl,activity, params,
				new MainCityQueryHandler(this, CityIdVo.class));
	}

	/**
	 * Runs MainDelayedRefreshTask on a new background thread so it does not block the UI thread;
	 * each call starts another thread.
	 */
	@Override
	public void refresh() {
		new Thread(new MainDelayedRefreshTask(MainFragmentActivity.this)).start();
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_main;
	}

	/**
	 * Order matters here: activity is assigned first because the dialog, location and toasts use
	 * it, and the wait dialog is built before initLocation so an early location result can show
	 * it. tabGroup is read below, so initView must already have bound it.
	 */
	@Override
	protected void initData() {

		boolean use = AppConfig.useLocalServer;
		activity = MainFragmentActivity.this;
		
		ShareSDK.initSDK(activity);
		
		preferences = getSharedPreferences(AppConfig.defaultCityKey, MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		// An absent token reads as the empty string, which the check below and the one in
		// onCheckedChanged treat as not logged in.
		accessToken = preferences.getString(AppConfig.userTokenKey, "");
		
		// The stored token is copied into tokenId; the Mine tab checks that field to
		// decide whether to ask for login.
		AppConfig.tokenId = accessToken;
		
		if(!"".equals(accessToken)){

			Userinfo.getInstence().setIsLoginStatus(true);
			Userinfo.getInstence().setTokenid(accessToken);
		}
		
		
		//程序启动开始初始化
		Logs.e("是否有token", "token" + accessToken);
		
        //初始化waitDialog
        showWaitDialog();
        fragmentManager = getSupportFragmentManager();
        // The listener is attached before the home button is checked, so that check fires
        // onCheckedChanged with firstLoad still true and creates the home fragment.
        tabGroup.setOnCheckedChangeListener(this);
        //先选中首页Tab
        ((RadioButton) tabGroup.findViewById(R.id.home_tab)).setChecked(true);
        // 屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width  = dm.widthPixels;
        int height = dm.heightPixels;
        Logs.e("h:"+height, "w:"+width);
        Logs.e("h1:"+this.getWindowManager().getDefaultDisplay().getHeight(), "w1："+this.getWindowManager().getDefaultDisplay().getWidth());

        initLocation();
        ((RadioButton)tabGroup.getChildAt(0)).setChecked(true);// 装home第一个
        webFragment = new WebViewFragment();
        // The web fragment sits in the same container from the start but hidden; payFragment later
        // points at it.
        fragmentManager.beginTransaction().add(R.id.fragments_contain, webFragment).hide(webFragment).commit();
	}

	@Override
	protected void initView() {
		rootLayout = (RelativeLayout)findViewById(R.id.root);
		tabGroup = (RadioGroup) findViewById(R.id.tabGroup);
		homeTab = (RadioButton) findViewById(R.id.home_tab);
        recommendTab = (RadioButton) findViewById(R.id.recommend_tab);
        shopsTab = (RadioButton) findViewById(R.id.shops_tab);
        mineTab=(RadioButton)findViewById(R.id.mine_tab);
        // The dimension resource is read as a string and parsed as an integer pixel size for the
        // tab icons.
        int picSize = Integer.parseInt(getResources().getString(R.dimen.tab_pic_size));
        Logs.e("curruent size", getResources().getString(R.dimen.tab_text_size) + "");
        // Index 1 is the top drawable; setCompoundDrawables uses each drawable's own bounds, so
        // the bounds are set to a picSize square before each call.
        Drawable[] drawable = homeTab.getCompoundDrawables();
        drawable[1].setBounds(0, 0, picSize, picSize);
        homeTab.setCompoundDrawables(drawable[0], drawable[1], drawable[2],
                drawable[3]);
        drawable = recommendTab.getCompoundDrawables();
        drawable[1].setBounds(0, 0, picSize, picSize);
        recommendTab.setCompoundDrawables(drawable[0], drawable[1], drawable[2],
                drawable[3]);
        drawable = shopsTab.getCompoundDrawables();
        drawable[1].setBounds(0, 0, picSize, picSize);
        shopsTab.setCompoundDrawables(drawable[0], drawable[1], drawable[2],
                drawable[3]);
	    drawable=mineTab.getCompoundDrawables();
	    drawable[1].setBounds(0, 0, picSize, picSize);
	    mineTab.setCompoundDrawables(drawable[0], drawable[1], drawable[2],
	    		drawable[3]);
		
	}

	/**
	 * Dispatches on resultCode through separate if blocks; since resultCode is one value, at most
	 * one block matches. The early returns (null data, 888, 40 with exp, 19 with an empty or false
	 * callback) skip the super call at the end.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.e("mainactivity", "onActivityResult-->" + resultCode);
        
        
        if(data==null){
        	Logs.d("menu 's data 为 null","-----");
        	return ;
        }
        // pageUrl is read before dispatch so result code 20 can send it; the field keeps its old
        // value when the extra is absent.
        if (data !=null && data.hasExtra("pageUrl")) {
			Bundle get_rul = data.getExtras();
			pageUrl = get_rul.getString("pageUrl");
			Logs.d("pageurl", pageUrl);
		}

        if (resultCode == 888) {
      	
          showHomePage();//主页面回调
          return ;
        }
        // Result codes 20 and 50 each post a message with what = 0: 20 carries pageUrl, 50 carries
        // the func extra prefixed with javascript:.
        if (resultCode == 20) {
          message = new Message();
          message.what = 0;
          message.obj = pageUrl;
          handler.sendMessage(message);
        }
        if( resultCode == 1){
        	Logs.e("resultCode==1","--定位返回");
        	String cityName = data.getStringExtra("city");
        	String cityId = data.getStringExtra("id");
        	if(homeFragment !=null){
        	homeFragment.onCitySelected(cityName,cityId);
        	}
        }
        if(resultCode == 40){
        	
        	// With the exp extra present only a log is written and the method returns, leaving the
        	// tab unchanged.
        	if(data.hasExtra("exp")){
        	Logs.d("session time out——special ", data.getExtras().getString("exp"));
        	return;
        	}
        	
        	Logs.d("showHomePageMain","go to homepage");
        	showHomePage();
        }
        // currentTab is set to 4 only after setChecked so onCheckedChanged sees the previous tab
        // when it switches.
        if (resultCode == 30) {//跳转我的E页面
         Logs.e("加载我的e+", "------");
         mineTab.setChecked(true);
    	 currentTab = 4;
       }
        if (resultCode == 50) {
      	  
      	  String func = data.getExtras().getString("func");
          message = new Message();
          message.what = 0;
          message.obj = "javascript:" + func;
          handler.sendMessage(message);
        }
         // Opens the login screen and finishes this activity.
         if(resultCode==11){
        	 Toast.makeText(this, "准备跳登陆",Toast.LENGTH_SHORT).show();
        	 
        	 intent = new Intent();
        	 intent.setClass(this,LoginActivity.class);
        	 startActivity(intent);
        	 
        	 finish();
         }if(resultCode==12){
         // shoppingType stays 1 when the type extra is absent.
         String shoppingType="1";
         Logs.e("返回到menu中的购物车","----");
          if(data.hasExtra("type")){
          shoppingType=data.getStringExtra("type");
          Logs.e("shopping Type",shoppingType+"");
          }
          if("2".equals(shoppingType)){
          }else if("3".equals(shoppingType)){
          }
        	
          mineTab.setChecked(true);
          currentTab = 4;
       }if(resultCode==13){
    	   Logs.e("shoppingcar->gotohome->","showhome");
    	   showHomePage();
       }
      if(resultCode == 10){
    	  Logs.d("不作处理","-----");
      }
      
      if(resultCode ==Activity.RESULT_OK){
    	  
    	 
    	  // Request 22 carries a scanned text in scan_result. Text containing ares_elc opens
    	  // BBarActivity for result with request code 1; any other text is shown in a confirmation
    	  // dialog and opened only through UrlOpenClickListener.
    	  if(requestCode==22){
    		  
    		  String url=data.getStringExtra("scan_result");
    			Logs.e("二维码结果", url+"");
			if (url.contains("ares_elc")) {
				// 扫描结果包含ares_elc时直接打开BBarActivity
				intent = new Intent(this,BBarActivity.class);
				intent.putExtra("url",url);
				startActivityForResult(intent, 1);
			} else {
    		  
    		  new AlertDialog.Builder(this).setTitle("提示")
	            .setMessage("你将要打开的地址是:\n"+url+"")
	            .setPositiveButton("确定",new UrlOpenClickListener(this,url))
	      	    .setNegativeButton("取消",new EmptyDialogClickListener(this))
	      	    .show();
			}
    	  }
      }
      if(resultCode == 15){
      Logs.e("开始在menu中执行15回调", "-------");
      handlePickedImage(data);	// select picture callback!
      }
      // The home tab is shown first, then login is opened for result with
      // AppConfig.requestCodeLogin.
      if(resultCode == 16){// 回退登录
      Logs.e("执行回退登录", "----");
      showHomePage();
      Intent it = new Intent(activity,LoginActivity.class);
      this.startActivityForResult(it, AppConfig.requestCodeLogin);
      }
     if(resultCode==19){//执行内部支付功能
    	 
         String tempback = data.getStringExtra("callback");
         // An empty or missing callback shows an error toast; the string false stops silently;
         // anything else is run as JavaScript in payFragment when one is set.
         if("".equals(tempback) ||tempback==null){
            	
            ToastUtils.getInstance(activity).show("未知错误！");
            return ;
          }
          if("false".equals(tempback)){
            	
          return ;
          }
         Logs.e("to local pay", "---"+tempback);
         if(payFragment!=null){
         payFragment.executeJs(tempback);
         }
     }
   if(resultCode==21){
	   String pageUrl=data.getStringExtra("pageUrl");
	   // pageNo arrives as a string and is parsed, so a non-numeric value throws
	   // NumberFormatException. For example pageNo 3 with a pageUrl switches to the shops tab with
	   // that URL, unless shops is already shown.
	   int pageNo=Integer.parseInt(data.getStringExtra("pageNo"));
	   Logs.e("pageurl"+pageUrl, "pageno"+pageNo);
	   switchTabWithUrl(pageNo, pageUrl);
  }
	   
	   // Reloads only while the mine tab is shown; result 6 below reloads whenever the fragment
	   // exists.
	   if(resultCode==4){//进入到我的E+ 重新加载
		   if(currentTab==4){
		    mineFragment.reload();
		   }
	   }
	   
	   if(resultCode==3){
		   
		  // The typeid extra becomes the shops fragment's URL argument through switchTabWithUrl.
		  if(data.hasExtra("typeid")){
		  openTabWithUrl(3,data.getStringExtra("typeid"));
		  }
	   }
	   // Home is shown first so currentTab becomes 1, letting the following mine check pass the
	   // currentTab != 4 guard even when mine was shown.
	   if(resultCode==2){
		   showHomePage();
		   mineTab.setChecked(true);
	   }
	   
	   if(resultCode==6){
		   
		   if(mineFragment!=null){
		   mineFragment.reload();
		   }

	   }
      super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		//首页返回键双击退出程序
		Logs.e("onBackPressed","---");
		
		// The double-press exit applies only when fragmentCount() is 0 or less. Two presses within
		// 1500 ms, with a gap above 0, clear Userinfo and end the process; otherwise a toast is
		// shown and the time stored. Example: presses at 10000 and 11200 ms give a gap of 1200 and
		// exit, while a gap of 1600 only shows the toast again. super.onBackPressed runs
		// afterwards unless the process exited.
		if(fragmentCount()<=0){
		
		currentTime = System.currentTimeMillis();
	      if ((0 < currentTime - lastBackTime)
	          && (currentTime - lastBackTime <= 1500)) {
	        ToastUtils.getInstance(activity).cancel();
    		Userinfo.getInstence().clearAll() ;
	        System.exit(0);
	      } else {
	        ToastUtils.getInstance(activity).show("再按一次退出程序");
	        lastBackTime = currentTime;
	      }
		  }
		super.onBackPressed();
	}
	
	/* 切换不同的Fragment */
	@Override
	public void onCheckedChanged(RadioGroup nativeGroup, int id)
	{
		Logs.e("TAG", "mainactivity onCheckedChanged" + currentTab);
		// This listener runs on the UI thread, so runOnUiThread runs MainFragmentShowRunnable at
		// once, before the switch below.
		runOnUiThread(new MainFragmentShowRunnable(this));

		switch (id)
		{
			case R.id.home_tab: //进行换home模块
				// The first home check, made in initData, creates HomeFragment and shows it
				// through changeFragment with no previous fragment to hide.
				if (firstLoad) {
					homeFragment = new HomeFragment();
					changeFragment(homeFragment, false);
					firstLoad = false ;
					currentTab = 1;
				} else if (currentTab != 1) {
					// The second getFragment call sets fragmentChanged, so it tells SwitchFragment
					// whether the fragment being shown was just created. The first call also
					// resets the old tab's URL argument to its default.
					YTBaseFragment fragment = getFragment(currentTab, null);
					YTBaseFragment vFragment = getFragment(1, null);
					Logs.e("关闭了" + currentTab, "展示1");
					SwitchFragment(fragment, vFragment, fragmentChanged);
					payFragment = null;
					currentTab = 1;
				}
				break;
				
			case R.id.recommend_tab: //执行更换推荐模块
				if (currentTab != 2) {
					YTBaseFragment fragment = getFragment(currentTab, null);
					YTBaseFragment vFragment = getFragment(2, null);
					Logs.e("关闭了" + currentTab, "展示2");
					
					// Only the switch to the recommend tab calls onClear on the fragment being
					// left.
					clearFragment(fragment);
					
					SwitchFragment(fragment, vFragment, fragmentChanged);
					currentTab = 2;
				}
				break;


			case R.id.shops_tab: //切换优店模块
				if (currentTab != 3) {
					YTBaseFragment fragment = getFragment(currentTab, null);
					// Only this case passes a stored URL; shopsUrl starts as the empty string,
					// which matches the default.
					YTBaseFragment vFragment = getFragment(3, shopsUrl);
					Logs.e("关闭了" + currentTab, "展示3");
					SwitchFragment(fragment, vFragment, fragmentChanged);
					currentTab = 3;
					// payFragment is set here so result code 19 can run JavaScript in the web
					// fragment.
					payFragment = webFragment;
				}
				break;
				
			case R.id.mine_tab://未登录时先跳转登录页
				if (currentTab != 4) {
					Logs.e("token"+Userinfo.getInstence().getIsLoginStatus(),""+AppConfig.tokenId);
					// AppConfig.tokenId holds the stored access token (set in initData),
					// so an empty value here means no token was saved. The Mine button is
					// unchecked and the current tab re-checked before opening login; that re-check
					// changes nothing because its case is guarded by currentTab.
					if(!Userinfo.getInstence().getIsLoginStatus()&&"".equals(AppConfig.tokenId)){
						mineTab.setChecked(false) ;
						selectTab(currentTab);
						Intent it = new Intent(this,LoginActivity.class);
						it.putExtra("fromPage", "My_E_Page");
						this.startActivityForResult(it, AppConfig.requestCodeLogin);
						
					}else{
					YTBaseFragment fragment = getFragment(currentTab, null);
					YTBaseFragment vFragment = getFragment(4, null);
					Logs.e("关闭了" + currentTab, "展示4");
					SwitchFragment(fragment, vFragment, fragmentChanged);
					currentTab = 4;
					// Reaching the mine tab marks the user as logged in, also when only the stored
					// token let the check pass.
					Userinfo.getInstence().setIsLoginStatus(true);
					}
				}
				break;

		}
	}
	
	/**
	 * Back is routed to the fragment of the shown tab: home gets the key, recommend runs
	 * ensureLocation, shops closeMenu and mine onServiceClick. Back returns false for tabs 1 to 4
	 * and true for any other currentTab; other keys return the base class result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean ignore = false ;
		
		Logs.e("CurrentSelect" + currentTab, "mainactivity  onkey");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (currentTab) {
			case 1:
				homeFragment.onKeyDown(keyCode, event) ;
				break;
			case 2:
				recommendFragment.ensureLocation() ;
				break;
		
			case 3:// 优店
				shopsFragment.closeMenu() ;
				break ;
				
			case 4:// 我的E+
				mineFragment.onServiceClick();
				break ;
			default:
				ignore = true ;
				break ;
			}
		}else{
			
			ignore = super.onKeyDown(keyCode, event);
		}
		
		return ignore;
	}
    
	 @Override
	protected void onPause() {
		 // locationManager is set in initLocation during initData, so this relies on initData
		 // having run.
		 locationManager.stopTimer();
		super.onPause();
		
	}

	@Override
	protected void onStopping() {
		
	}
	 
    
    
}
