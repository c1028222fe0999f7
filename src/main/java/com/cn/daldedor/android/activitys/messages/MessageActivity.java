package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.entity.messages.ActionMesVo;
import com.cn.daldedor.android.entity.messages.SystemMesVo;
import com.cn.daldedor.android.entity.messages.UserMesVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.LocationCallback;
import com.cn.daldedor.utils.LocationUtil;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * Overview of the three message types. Each type shows its newest message as a preview, plus a red
 * dot when that message has not been seen yet.
 */
public class MessageActivity extends MyBaseActivity implements
		View.OnClickListener, LocationCallback {
	private LinearLayout sysLayout;
	private LinearLayout userLayout;
	private LinearLayout actionLayout;

	private ImageView backButton;
	private ImageView backIcon;

	ImageView sysRedDot, userRedDot, actionRedDot;
	TextView sysPreview, actionPreview, userPreview;
	
	/**
	 * Indexed by type - 1, so only types 1 to 3 are valid. For example, type 3 sends "ACTIVITY",
	 * and type 4 would throw ArrayIndexOutOfBoundsException.
	 */
	private String[] typeNames = { "SYSTEM", "TIP", "ACTIVITY" };
	
	private boolean testMode = false;
	private boolean loaded = false;
	private boolean paused = false;
	private boolean resumed = false;
	private LocationUtil locationHelper = null;
	private String locationProvince;
	boolean firstLoad = true;
	
	/**
	 * Timestamp of the newest message per type. It stays "" until that type's preview response
	 * arrives, and openMessageList saves it as the seen value.
	 */
	String lastSysTs = "";
	String lastActionTs = "";
	String lastUserTs = "";

	/**
	 * Codes: -1 shows the wait dialog, 0 and 4 dismiss it, 1 to 3 dispatch a load of that type,
	 * and 5 loads activity messages once the city id is known.
	 */
	Handler handler = new MessageHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_message;
	}

	/**
	 * 加载各类消息
	 * 
	 * @param type 参数为1:系统消息, 2:用户消息,3:活动消息
	 */
	public void loadMessages(final int type) {
		final String url = UrlConfig.buildUrl("MZM_URL_MES");
		Logs.e("url", "" + url);
		Logs.e("ts", "" + SystemClock.currentThreadTimeMillis());

		YTRequestParams params = new YTRequestParams(1);
		params.put("type", typeNames[type - 1]);
		params.put("tokenid", AppConfig.tokenId);
		params.put("organtype", "MEMBER");
		// Start 0 and count 1 fetch only the newest message, which is all the preview needs.
		params.put("start", "0");
		params.put("count", "1");

		if (type == 1) {
			HttpClientManager.getClient(activity).post(url, activity, params, new SystemMesHandler(this,SystemMesVo.class));
		}
		if (type == 2) {
			HttpClientManager.getClient(activity).post(url, activity, params, new UserMesHandler(this,UserMesVo.class));
		}
		if (type == 3 && !testMode) {
			if (testMode) {
				params.put("country", "110101");
				params.put("city", "1101");
				params.put("province", "11");
			} else {
				// Activity messages are filtered by the city and province ids held in Userinfo,
				// which CityIdHandler fills in.
				params.put("city", Userinfo.getInstence().getCitypid());
				params.put("province", Userinfo.getInstence().getProvinceid());
			}
			// Only the activity request shows the wait dialog here. Every handler sends 0 to
			// dismiss it, whatever the outcome.
			handler.sendEmptyMessage(-1);
			HttpClientManager.getClient(activity).post(url, activity, params,new ActionMesHandler(this,ActionMesVo.class));
		}
	}

	/**
	 * Resolves the located place into ids. The city name is passed on so CityIdHandler can store
	 * it under "city".
	 */
	public void loadCityId(String city, String area) {
		if (city != "" && area != "") {
			String cityIdUrl = UrlConfig.buildUrl("MZM_URL_CITYID");
			YTRequestParams params = new YTRequestParams(1);
			params.put("city", Userinfo.getInstence().getCity());
			params.put("province", locationProvince);
			params.put("country", Userinfo.getInstence().getArea());

			HttpClientManager.getClient(activity).post(cityIdUrl, activity,params, new CityIdHandler(this,CityIdVo.class,city));
		}
	}

	@Override
	public void onLocationResult(boolean success, double latitude,
			double longitude, String province, String city, String street,
			String area) {
		locationProvince = province;
		if(testMode){
			Userinfo.getInstence().setCity("合肥市");
			Userinfo.getInstence().setArea("经开区");
		}else{
			// Userinfo must be updated before loadCityId, because loadCityId reads city and area
			// from Userinfo rather than from its arguments.
			if (street == "") {
				Logs.e("定位出错", "----");
				return;
			} else {
				Userinfo.getInstence().setCity(city);
				Userinfo.getInstence().setArea(area);
			}
		}
		loadCityId(city, area);

	}

	/**
	 * 控件初始化
	 */
	@Override
	public void initViews() {
		backButton = (ImageView) findViewById(R.id.back_iv);
		actionLayout = (LinearLayout) findViewById(R.id.action_layout);
		userLayout = (LinearLayout) findViewById(R.id.user_layout);
		sysLayout = (LinearLayout) findViewById(R.id.sysytem_layout);
		backIcon = (ImageView) findViewById(R.id.back_iv);
		sysPreview = (TextView) findViewById(R.id.message_brief_system);
		userPreview = (TextView) findViewById(R.id.message_brief_user);
		actionPreview = (TextView) findViewById(R.id.message_brief_action);
		actionRedDot = (ImageView) findViewById(R.id.red_dot_action);
		sysRedDot = (ImageView) findViewById(R.id.red_dot_system);
		userRedDot = (ImageView) findViewById(R.id.red_dot_user);
	}

	/**
	 * 处理消息加载
	 * 
	 * @param mesType 消息类型:1:系统消息 ,2:用户消息,3:活动消息
	 */
	public void dispatchLoad(int mesType) {
		switch (mesType) {
		case 1:
			loadMessages(1);
			break;
		case 2:
			// 判断是否登录
			if (AppConfig.tokenId == "") {
				Logs.e("未登录已拦截", "----");
			} else
				loadMessages(2);
			break;
		case 3:
			loadMessages(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void loadData() {
		// Cached previews are shown first, then replaced when the requests answer.
		actionPreview.setText(preferences.getString("str_actionfirst","无最新消息"));
		userPreview.setText(preferences.getString("str_menfirst", "无最新消息"));
		sysPreview.setText(preferences.getString("str_sysfirst","无最新消息"));
		locationHelper = LocationUtil.getInstance(activity);
		locationHelper.setCallback(this);
		Logs.e("---cityid==", "--" + Userinfo.getInstence().getCitypid());
		// Without a city id, location runs first and the activity load follows through
		// CityIdHandler. Otherwise it is queued at 200 ms, before system at 500 ms and member at
		// 700 ms.
		if (Userinfo.getInstence().getCitypid() == null
				|| "".equals(Userinfo.getInstence().getCitypid())) {
			locationHelper.startLocation();
		} else {
			handler.sendEmptyMessageDelayed(3, 200);
		}
		handler.sendEmptyMessageDelayed(1, 500);
		handler.sendEmptyMessageDelayed(2, 700);
	}

	// 打开具体的消息列表 , actionCode 1:系统消息 2:用户消息 3:活动消息
	public void openMessageList(int actionCode) {
		if (actionCode == 2 && AppConfig.tokenId == "") {
			gotoLogin();
		} else {
			Intent intent = new Intent(activity, ShowMessageActivity.class);
			switch (actionCode) {
			case 1:
				preferencesEditor.putString("sys_num", lastSysTs);
				preferencesEditor.commit();
				sysRedDot.setVisibility(View.INVISIBLE);
				break;
			case 2:
				preferencesEditor.putString("user_num", lastUserTs);
				preferencesEditor.commit();
				userRedDot.setVisibility(View.INVISIBLE);
				break;
			case 3:
				preferencesEditor.putString("act_num", lastActionTs);
				preferencesEditor.commit();
				actionRedDot.setVisibility(View.INVISIBLE);
				break;
			}
			intent.putExtra("type", actionCode);
			startActivity(intent);
		}
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		actionLayout.setOnClickListener(this);
		userLayout.setOnClickListener(this);
		sysLayout.setOnClickListener(this);
	}

	private void gotoLogin() {
		ToastUtils.getInstance(activity).show("请先登录");
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.putExtra("fromPage", "message");
		// Request code 1. onActivityResult only looks at the result code.
		startActivityForResult(intent, 1);
	}

	/**
	 * 根据返回结果重新加载会员消息或全部消息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 888 reloads every type, and 10 reloads member messages only. Any other result is
		// ignored.
		switch (resultCode) {

		case 888:
			loadData();
			break;
		case 10:
			dispatchLoad(2);
			break;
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
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_iv:
			finish();
			break;
		case R.id.action_layout:
			openMessageList(3);
			break;
		case R.id.user_layout:
			openMessageList(2);
			break;
		case R.id.sysytem_layout:
			openMessageList(1);
			break;
		}
	}
}
