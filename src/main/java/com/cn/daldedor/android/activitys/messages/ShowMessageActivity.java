/*
 * Lists one kind of message, chosen by the type extra: 1 system, 2 member, 3 activity. It requests
 * pages of that kind from the message endpoint. loadData sets the title and calls loadMessages,
 * and ShowMessageHandler opens and closes the wait dialog on the codes posted to handler. Activity
 * messages need a city id: without one, loadMessages starts location, and onLocationResult stores
 * the city and area in Userinfo and calls loadCityId. Handler code 5 then reruns loadMessages(3).
 * When the list stops at its last row, the scroll listener asks for another page through the same
 * method.
 */
package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.MessageAdapter;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.entity.messages.ActionMesVo;
import com.cn.daldedor.android.entity.messages.BaseMesVo;
import com.cn.daldedor.android.entity.messages.SystemMesVo;
import com.cn.daldedor.android.entity.messages.UserMesVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.LocationCallback;
import com.cn.daldedor.utils.LocationUtil;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

import java.util.ArrayList;

/**
 * 显示具体某类消息
 */
public class ShowMessageActivity extends MyBaseActivity implements LocationCallback {
	ListView listView;
	ImageView emptyView;
	MessageAdapter adapter;

	private TextView titleText;
	ArrayList<BaseMesVo> messages;
	private ImageView backButton;
	private LocationUtil locationHelper = null;
	private String locationProvince;
	
	/**
	 * Server type names indexed by type minus one, so type 1 sends SYSTEM, 2 sends TIP and 3 sends
	 * ACTIVITY. Any type outside 1 to 3 throws ArrayIndexOutOfBoundsException in loadMessages.
	 */
	private String[] typeNames = { "SYSTEM", "TIP", "ACTIVITY" };

	/**
	 * The paging start sent as the start parameter. onActivityResult resets it to 0 together with
	 * noMoreData, and while noMoreData is true loadMessages only shows a toast.
	 */
	int offset = 0;
	int messageType = 0;
	boolean noMoreData = false;
	/**
	 * The scroll listener requests another page only while this is false.
	 */
	boolean isLoading = true;

	Handler handler = new ShowMessageHandler(this);
	/**
	 * When true, onLocationResult stores fixed city and area names instead of the located ones.
	 */
	private boolean testMode = false;
	

	@Override
	public int getLayoutId() {
		return R.layout.message_types;
	}

	/**
	 * Builds one page request of 20 items from offset for the given type and posts -1 to show the
	 * wait dialog before sending. The reply goes to the handler class that matches the type:
	 * SystemMesHandler2, UserMesHandler2 or ActionMesHandler2.
	 */
	public void loadMessages(final int type) {

		if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据");
			return;
		}

		String url = UrlConfig.buildUrl("MZM_URL_MES");
		Logs.e("url", "" + url);

		YTRequestParams params = new YTRequestParams(1);
		params.put("type", typeNames[type - 1]);
		params.put("tokenid", AppConfig.tokenId);
		params.put("organtype", "MEMBER");
		params.put("start", offset);
		params.put("count", "20");

		handler.sendEmptyMessage(-1);
		
		if (type == 1) {
			HttpClientManager.getClient(activity).post(url, activity, params, new SystemMesHandler2(this,SystemMesVo.class));
		}
		
		if (type == 2) {
			HttpClientManager.getClient(activity).post(url, activity, params, new UserMesHandler2(this,UserMesVo.class));
		}
		
		if (type == 3 && !testMode) {
			if (testMode) {				
				params.put("country", "110101");
				params.put("city", "1101");
				params.put("province", "11");	
			} else {
				// With no city id yet, the request is dropped and location is started instead, and
				// onLocationResult then looks the city id up. locationHelper is only created in
				// loadData for type 3, so this path needs loadData to have run first.
				if(Userinfo.getInstence().getCitypid() == null||"".equals(Userinfo.getInstence().getCitypid())){
				 locationHelper.startLocation();
				 return;
				}else{
				params.put("city", Userinfo.getInstence().getCitypid());
				params.put("province", Userinfo.getInstence().getProvinceid());				
				}
			}
			handler.sendEmptyMessage(-1);
			HttpClientManager.getClient(activity).post(url, activity, params, new ActionMesHandler2(this,ActionMesVo.class));			
		}
	}

	/**
	 * Posts the city-id lookup using the city and area stored in Userinfo and the province kept
	 * from the last location result. The city argument is passed only to CityIdHandler2.
	 */
	public void loadCityId(String city, String area) {
		handler.sendEmptyMessage(-1);
		String cityIdUrl = UrlConfig.buildUrl("MZM_URL_CITYID");
		YTRequestParams params = new YTRequestParams(1);
		params.put("city", Userinfo.getInstence().getCity());
		params.put("province", locationProvince);
		params.put("country", Userinfo.getInstence().getArea());

		HttpClientManager.getClient(activity).post(cityIdUrl, activity, params,	new CityIdHandler2(this,CityIdVo.class,city));
	}
	
	@Override
	public void onLocationResult(boolean success, double latitude,
			double longitude, String province, String city, String street,
			String area) {
		// The province is kept in a field solely for the loadCityId call that follows.
		locationProvince = province;
		if(testMode){
			Userinfo.getInstence().setCity("合肥市");
			Userinfo.getInstence().setArea("经开区");
		}else{
			Userinfo.getInstence().setCity(city);
			Userinfo.getInstence().setArea(area);
		}
		loadCityId(city, area);
	}

	@Override
	public void initViews() {
		titleText = (TextView) findViewById(R.id.fast_reserve_title_tv);
		listView = (ListView) findViewById(R.id.message_list);
		backButton = (ImageView) findViewById(R.id.back_iv);
		emptyView = (ImageView) findViewById(R.id.default_empty_view);
	}

	@Override
	public void loadData() {
		// Without the type extra, messageType stays 0, so the user sees an error toast and no
		// request is sent.
		if (getIntent().hasExtra("type")) messageType = getIntent().getIntExtra("type", 0);

		if (messageType == 0) {
			ToastUtils.getInstance(activity).show("获取信息类型出错");

		} else {
			if (messageType == 1) titleText.setText("系统消息");
			if (messageType == 2) titleText.setText("会员消息");			
			if (messageType == 3){
				titleText.setText("活动消息");
				// Location is set up only for activity messages, since only type 3 needs a city
				// id.
				locationHelper = LocationUtil.getInstance(activity);
				locationHelper.setCallback(this);
			}
			loadMessages(messageType);
		}
	}

	@Override
	public void initListeners() {
		listView.setOnScrollListener(new ShowMessageScrollListener(this));
		backButton.setOnClickListener(new ShowMessageCloseListener(this));
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {

		// Result code 888 clears the list and paging state and reloads from offset 0. messages
		// must already hold a list here, because clear is called on it.
		case 888:
			messages.clear();
			noMoreData = false;
			offset = 0;
			loadData();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
