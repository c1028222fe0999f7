/*
 * Shows a nearby-shop list that can be narrowed by shop type, city area/business zone and sort
 * order, each picked from a drop-down PopupWindow anchored under the filter RadioGroup. Every
 * filter choice writes a key into the shared requestParams, such as pkstoretype, pkbuszone, pkcity
 * or sort, and that object is posted whenever the list is reloaded or paged. checkArguments runs
 * from setupData and again each time the fragment is shown. It compares the selected city id and
 * the "URL" argument with lastCityId and lastTypeArg to decide whether to reload. Popup selections
 * go through onPopupItemSelected, which resets paging and calls loadShops. Type and business-zone
 * lists are read from AppConfig caches and fetched from the server on a miss, with the popup
 * opened by the response handlers.
 */
package com.cn.daldedor.android.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.adapter.FloorAdapter;
import com.cn.daldedor.android.adapter.NeighborShopsAdapter;
import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.cn.daldedor.android.listener.ActionListener;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.android.entity.locations.CityIdVo;
import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyListView;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.utils.BitmapHelper;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.lidroid.xutils.BitmapUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.util.ArrayList;

/**
 * 搜索页面
 */
public class ShopsFragment extends BasicFragment implements OnClickListener, OnCheckedChangeListener {
	private ListView typeListView;
    ListView subTypeListView;
    private ListView cityListView;
    private ListView areaListView;
    private ListView sortListView;
    ArrayList<String> typeNames;
    ArrayList<String> subTypeNames;
    ArrayList<String> cityNames;
    ArrayList<String> areaNames;
    private ArrayList<String> sortNames;
    ArrayList<CityVo> cities;
    SelectableItemAdapter typeAdapter;
    SelectableItemAdapter subTypeAdapter;
    SelectableItemAdapter cityAdapter;
    SelectableItemAdapter areaAdapter;
    SelectableItemAdapter sortAdapter;

    
    //商铺列表的请求参数
    YTRequestParams requestParams;
    //商户类型与商圈的请求参数
    private YTRequestParams tempParams;
    
    private TextView cityText;
    private MyListView shopListView;
    private FloorAdapter shopAdapter;
    
    ArrayList<FloorInfo> floors;
    ArrayList<NeiborShopsVo> shops;
    NeighborShopsAdapter neighborAdapter;
    
    /**-------城市相关的----**/
    ActionListener locationCallback;
  

    
	/**图片加载器*/
	public BitmapUtils imageLoader;

    private Button btnBack;
    private Button btnFilter;
    private LinearLayout popupLayout;
    MyScrollView scrollView; 
	private TextView titleText;
    
    private ImageView searchIcon;
    //下拉选择列表
    RadioGroup filterGroup;
    //类型
    RadioButton typeRadio;
    //区域
    RadioButton areaRadio;
    //排序
    private RadioButton sortRadio;
    
    PopupWindow typePopup;
    PopupWindow areaPopup;
    PopupWindow sortPopup;

    //为true时不刷新商铺列表
    private boolean refreshPaused = false;

    /**当前加载数据全地区ID*/
    private String lastCityId ="";
    /**
     * City id used by the last loadCities request; onClick compares it with the currently selected
     * city to decide whether the area popup must be rebuilt.
     */
    private String requestCityId = "";
    
    private String defaultTag = "minefragment";
    
    //当前显示的下拉列表  1类型 2区域 3排序
    int currentWindow = 0;
    
	//保存上次选中的类型
    int lastType=-1;
    int lastSubType=-1;
    
    //最新的页数
    int pageStart = 0;
    //类型列表选中的位置
    private int selectedTypeIndex = -1;
    	/**
    	 * Index positions here are the selectedTypeIndex values used by onPopupItemSelected and
    	 * the type list, with index 0 being the "all" row.
    	 */
    	private String []typeOptions = new String[]{"全部","美食","购物","酒店","电影/KTV","生活服务","休闲娱乐","旅游","丽人"}; 
    	private String []testOptions = new String[]{"测试1","测试2","测试3"};
    	private String []areaOptions = new String[]{"全部","附近","商圈1","商圈2"};
    private String []distanceOptions=new String[]{"一千米","两千米",	"三千米"};
    private String []sortOptions=new String[]{"智能排序","好评优先",	"折扣最低"};
    	/**
    	 * When true, bindHandler and loadShops only show a toast instead of requesting; each
    	 * filter change in onPopupItemSelected sets it back to false.
    	 */
    	boolean noMoreData =false;
    	private String urlArg="";
    	String lastTypeArg = "";
    	
    	/**
    	 * Built in initRequestParams and used only by bindHandler for paging requests.
    	 */
    	private String shopUrl = "";
    	
    	/**
    	 * Starts true, becomes false in setupData, and afterwards follows onHiddenChanged.
    	 */
    	private boolean hidden =true;
    	Handler handler = new ShopsFragmentHandler(this);
    	/**
    	 * Set by locate(); while true, refreshCityDisplay skips loadCityId, then clears it so the
    	 * next call does request.
    	 */
    	private boolean locating = false;
    
    
	@Override
	public int getLayoutId() {
		return R.layout.fragment_shops_layout;
	}

	@Override
	public void setupViews() {
        // Every view used by setupActions and the loaders is looked up here, so this has to run
        // before setupActions or its listener calls would hit null fields.
        scrollView = (MyScrollView) findViewById(R.id.shop_position_loc_scroll);
        cityText = (TextView) findViewById(R.id.shop_position_loc_city_text);
        searchIcon = (ImageView) findViewById(R.id.shop_position_loc_search_icon);
        btnBack = (Button) findViewById(R.id.shop_position_loc_back_button);
        btnFilter = (Button) findViewById(R.id.shop_position_loc_filter_button);
        titleText=(TextView)findViewById(R.id.shop_position_loc_title_text);
        
        filterGroup = (RadioGroup) findViewById(R.id.shop_position_loc_rgroups);
        typeRadio = (RadioButton) findViewById(R.id.shop_position_loc_type_rb);
        areaRadio = (RadioButton) findViewById(R.id.shop_position_loc_address_rb);
        sortRadio = (RadioButton) findViewById(R.id.shop_position_loc_sort_rb);
        
        shopListView = (MyListView) findViewById(R.id.shop_position_loc_problems);
        popupLayout = (LinearLayout) findViewById(R.id.relativeLayout);
       
	}
	
	
	 /**
     * 设置监听
     */
	@Override
	public void setupActions() {
        // The fragment handles clicks on the search icon and the three radios itself; the group's
        // checked-change callback only logs.
        searchIcon.setOnClickListener(this);
        filterGroup.setOnCheckedChangeListener(this);
        typeRadio.setOnClickListener(this);
        areaRadio.setOnClickListener(this);
        sortRadio.setOnClickListener(this);
        scrollView.setScrollListener(new ShopsScrollListener(this));
	}
	
	@Override
	public void setupData() {
		// Runs first so requestParams exists before checkArguments can put pkcity into it or
		// schedule a load that posts it.
		initRequestParams();
		hidden =false;
		//显示当前的位置和城市信息
		if (Userinfo.getInstence().getSelectcity() == null ||"".equals(Userinfo.getInstence().getSelectcity())){
			if (Userinfo.getInstence().getLocationaddress()== null ||"".equals(Userinfo.getInstence().getLocationaddress())){
			}else{
			 	cityText.setText(Userinfo.getInstence().getLocationaddress());
			 }
		}else{
			cityText.setText("");
		}
		// The hosting activity must be a MainFragmentActivity or this cast throws; loadCities
		// later calls refresh() on it when no city id is known.
		locationCallback = (MainFragmentActivity) getActivity();
		// Message 3 reaches ShopsFragmentHandler after 300 ms.
		handler.sendEmptyMessageDelayed(3, 300);
		//获取界面跳转参数
		checkArguments();
	}
	
	
	/**
	 * 加载更多的处理
	 * 加載更多的操作要考慮請求的參數
	 * 包括所選行業 地址信息 分頁信息
	 */
	public void bindHandler() {
		// Requests the next page with every filter currently in requestParams, changing only
		// "start"; ShopsAppendHandler receives the result.
		Logs.e("", "");
		if (noMoreData) {
			ToastUtils.getInstance(activity).show("已无更多数据");
		} else {
			handler.sendEmptyMessage(0);
			requestParams.put("start", pageStart);
			HttpClientManager.getClient(activity).post(shopUrl, activity, requestParams, new ShopsAppendHandler(this, NeiborShopsVo.class));
		}
	}
	
	/**
	 * 搜索完之后点击回掉处理
	 */
	public void showSearchResult(){
		// floors must already be non-null here. An empty list shows a toast, but the view is still
		// refreshed so stale rows disappear.
		if (floors.size() ==0){
			ToastUtils.getInstance(activity).show("暂无搜索结果");
		}
		//刷新视图
		refreshShopList();
	}
	
	//根据相应的参数 走响应的请求 设置数据即可
	public boolean checkArguments(){
		// Returns true only on the no-arguments path when the selected city id equals lastCityId.
		// Every other path either schedules a reload or finds the type unchanged but still returns
		// false.
		boolean unchanged = false;
		Bundle arguments = getArguments();
		
		if(Userinfo.getInstence().getSelectcity() == null ||"".equals(Userinfo.getInstence().getSelectcity())){
		}else{
			cityText.setText("当前城市 :"+ Userinfo.getInstence().getSelectcity());	
		}
		if(arguments!=null){
		urlArg = arguments.getString("URL");
			// True when the city matches the one last loaded, or no city is selected; then only a
			// change of the type argument triggers a reload.
			if (lastCityId.equals(Userinfo.getInstence().getSelectcityid()) ||"".equals(Userinfo.getInstence().getSelectcityid())) {
				Logs.e("上一次类型是", "" + lastTypeArg);
				// An empty argument falls back to "9". For example, if lastTypeArg is already "9",
				// an empty "URL" argument loads nothing.
				if ("".equals(urlArg)) {
					urlArg = "9";
				}
				Logs.e("类型是", "" + urlArg);
				if ("".equals(urlArg) || !urlArg.equals(lastTypeArg)) {
					// Both branches record the argument as lastTypeArg, schedule a delayed load
					// for it and clear urlArg.
					if ("9".equals(urlArg)) {
						lastTypeArg = urlArg;
						loadShopsByTypeDelayed("9");
						urlArg = "";
					}else{
						lastTypeArg = urlArg;
						loadShopsByTypeDelayed(urlArg);
						urlArg = "";
					}
				}else{
					Logs.e("未变化不用修改", "----");
				}
			} else {
				// City changed: labels go back to their defaults, the new city is remembered,
				// pkcity is updated when a city id exists, and the default type "9" is reloaded.
				lastCityId = Userinfo.getInstence().getSelectcityid();
				typeRadio.setText("全部");
				areaRadio.setText("地区/商圈");
				urlArg = "9";
				
				lastTypeArg = urlArg;
				if(Userinfo.getInstence().getSelectcityid() == null ||"".equals(Userinfo.getInstence().getSelectcityid())){
				}else{
					requestParams.put("pkcity", Userinfo.getInstence().getSelectcityid());
					Logs.e("有pkcity", ""+Userinfo.getInstence().getSelectcityid());
				}
				loadShopsByTypeDelayed(urlArg);
			}
		} else {
			// Without arguments, only a city change triggers a reload of the default type.
			if(!lastCityId.equals(Userinfo.getInstence().getSelectcityid())){
				lastCityId = Userinfo.getInstence().getSelectcityid();
				urlArg = "9";
				
				lastTypeArg = urlArg;
				loadShopsByTypeDelayed(urlArg);
			}else{
				unchanged = true;
			}
			
		}
		return unchanged;
	}

	/**
	 * 在挂起和解挂时调用此方法
	 */
	@Override
	public void onHiddenChanged(boolean isHidden) {
		// Each time the fragment becomes visible, the arguments and city are re-checked, so a city
		// chosen elsewhere reloads the list.
		hidden = isHidden;
		
		if (!hidden) {
			checkArguments();
		}
		super.onHiddenChanged(isHidden);

	}

	public void notifyDataChanged(){
		
		// Posting through runOnUiThread lets this be called from a response or background thread.
		activity.runOnUiThread(new ShopsScrollToTopTask(this));
	}
	/**
	 * 请求当前城市的id
	 */
	public  void loadCityId() {
		// Sends the user's city, province and area to the city-id endpoint as
		// city/province/country; ShopsCityIdHandler handles the reply.
		handler.sendEmptyMessage(0);
		String url = UrlConfig.buildUrl("MZM_URL_CITYID");
		YTRequestParams param = new YTRequestParams(1);
		param.put("city", Userinfo.getInstence().getCity());
		param.put("province", Userinfo.getInstence().getProvince());
		param.put("country", Userinfo.getInstence().getArea());
		HttpClientManager.getClient(activity).post(url, activity, param, new ShopsCityIdHandler(this, CityIdVo.class));
	}
	
	
    /**
     * 初始化访问请求的参数
     */
    private void initRequestParams() {
    	//基本参数
    	shopUrl = UrlConfig.buildUrl("MZM_URL_NERISHOP");
		// A new params object replaces the old one, so any filters set earlier are dropped.
		// Coordinates are sent as strings, pkcity only when a city is selected, and the page size
		// is fixed at "10".
		requestParams=new YTRequestParams(1);
		Logs.e("area url", ""+ shopUrl);
		//X值
		requestParams.put("xaxis", Userinfo.getInstence().getLocatLongitude()+ "");
		Logs.e("--xaxis-", ""+ Userinfo.getInstence().getLocatLongitude());
		//Y值
		requestParams.put("yaxis", Userinfo.getInstence().getLocatLatitude()+ "");
		Logs.e("--yaxis-", ""+ Userinfo.getInstence().getLocatLatitude());
 
		if (Userinfo.getInstence().getSelectcityid() ==null ||"".equals(Userinfo.getInstence().getSelectcityid())){
			
		}else{
			 requestParams.put("pkcity", Userinfo.getInstence().getSelectcityid());
			 Logs.e("有pkcity", ""+ Userinfo.getInstence().getSelectcityid());
		}
		// 条数
		requestParams.put("count", "10");
	}
   

	 final void initImageLoader() {
			// Gets the BitmapUtils instance from BitmapHelper with the application context. The
			// setters below receive the default_shop drawable, RGB_565 and a value built from the
			// activity. refreshShopList hands imageLoader to FloorAdapter, so it is null there
			// unless this has run.
			imageLoader = BitmapHelper.getBitmapUtils(getActivity().getApplicationContext());
			imageLoader.a(R.drawable.default_shop);
			imageLoader.b(R.drawable.default_shop);
			imageLoader.a(Bitmap.Config.RGB_565);
			imageLoader.a(com.lidroid.xutils.a.b_2.a(getActivity()).a(3));
		}

   public void refreshCityDisplay(boolean city_changed){
    	//当前城市的显示
		Logs.e("","");
		// Shows the selected city name, or the stored address when the selected city is an empty
		// string.
		if(!"".equals(Userinfo.getInstence().getSelectcity())){
			cityText.setText(Userinfo.getInstence().getSelectcity());
		}else{
			cityText.setText(Userinfo.getInstence().getAddress());

		}
    	// A locate() in progress suppresses this city-id request once, then the flag is cleared.
    	if (!locating) {
				loadCityId();
    	}
		//清除locating标记
		locating=false;
	}
    
	
	
	//下拉列表选中后更新请求参数并重新加载列表
	final void onPopupItemSelected(int type, int subtype) {
		// Shared handler for all three popups; which filter is changed depends on currentWindow,
		// not on the arguments, so currentWindow must be set before the popup that calls this is
		// shown.
		pageStart = 0;
        Logs.e(type+"", subtype+"");
        Logs.e("CurrentWindows", "" + currentWindow);
		switch (currentWindow) {

		case 1:
			// Values above 10000 are treated as complete store-type ids. The first five digits
			// pick the top-level row; for example an id starting with "10005" gives index 6, so
			// the type radio shows typeOptions[6] ("休闲娱乐").
			if(subtype > 10000){
				//根据二级类型编号的前缀确定一级类型的位置
				String filterText = "" + subtype;
				if(filterText.startsWith("10001")){
					selectedTypeIndex = 8;
				}
				if(filterText.startsWith("10002")){
					selectedTypeIndex = 2;
				}
				if(filterText.startsWith("10003")){
					selectedTypeIndex = 5;
				}
				if(filterText.startsWith("10004")){
					selectedTypeIndex = 7;
				}
				if(filterText.startsWith("10005")){
					selectedTypeIndex = 6;
				}
				if(filterText.startsWith("10006")){
					selectedTypeIndex = 4;
				}
				if(filterText.startsWith("10007")){
					selectedTypeIndex = 3;
				}
				if(filterText.startsWith("10008")){
					selectedTypeIndex = 1;
				}
				typeRadio.setText(typeOptions[selectedTypeIndex]);
				requestParams.put("pkstoretype", subtype + "");
				if (typeAdapter != null)
				typeAdapter.setSelectedPosition(selectedTypeIndex);
			}else if(subtype != 9){
				// Here type is the 1-based row of the type list (row 0 is "全部"), so type-1 indexes
				// shopTypeCodes. The sub-list is emptied by giving it an adapter with a null list.
				// A subtype of 9 skips this branch and leaves pkstoretype as it was.
				selectedTypeIndex = type - 1;
				if (subTypeListView != null){
					subTypeAdapter = new SelectableItemAdapter(activity, activity, null, true);
					subTypeListView.setAdapter(subTypeAdapter);
				}
				// Relies on loadShopTypes having filled the cache for this code. For example, type
				// 3 and subtype 2 read item 2 of the list cached under shopTypeCodes[2].
				String shopId = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[type-1]).get(subtype).getPkstoretypeid();
		        noMoreData = false;
				requestParams.put("pkstoretype", shopId);
			}
			if (typePopup != null && typePopup.isShowing()) {
				typePopup.dismiss();
			}
			break;
		case 2:
			// Row 0 of the city column is the inserted "全城" entry, so cities are addressed with
			// type-1. Subtype 0 is the "全区" row that showAreas puts first, so zones use subtype-1;
			// for example type 2 and subtype 3 pick zone 2 of cities.get(1).
			if(type == 0){
				requestParams.put("pkbuszone", "");
			}else if(subtype == 0){
				//全城 清空商圈列表参数
				requestParams.put("pkbuszone", "");
				// Takes the city from cityAdapter's selected row, not from type; the -1 removes
				// the "全城" header row.
				requestParams.put("pkcity", cities.get(cityAdapter.getSelectedPosition()-1).getPkareaid());
			}else{
				//商圈
				requestParams.put("pkbuszone", AppConfig.shopAreasByCity.get(cities.get(type-1).getPkareaid()).get(subtype-1).getPkbuszone());
			}
	        noMoreData = false;
	
			areaPopup.dismiss();
			break;
		case 3:
			noMoreData = false;
			sortPopup.dismiss();
			// type is the chosen sort row and indexes shopLevelCodes directly.
			requestParams.put("sort", "" + AppConfig.shopLevelCodes[type]);
			break;
		default:
			break;
		}

		Logs.e("CurrentWindows", "" + currentWindow);
    	// Clears the current shops and restarts at page 0, then scrolls to the top before the
    	// reload.
    	if (shops!=null){
    		shops.clear();
        	pageStart=0;
    	}
		notifyDataChanged();
		loadShops(type,subtype);
	}

	//市的点击事件
	public void onAreaSelected(int position) {
		// Position -1 is the whole-city choice. pkcity becomes the selected city id, else the
		// user's city pid, else an empty string, and the selection is applied with subtype 0.
		if (position == -1) {
			areaRadio.setText("全城");
			if(Userinfo.getInstence().getSelectcityid() == null ||"".equals(Userinfo.getInstence().getSelectcityid())){
				if(Userinfo.getInstence().getCitypid() == null ||"".equals(Userinfo.getInstence().getCitypid())){
					requestParams.put("pkcity","");
				}else{
					requestParams.put("pkcity",Userinfo.getInstence().getCitypid());
				}
			}else{
				requestParams.put("pkcity", Userinfo.getInstence().getSelectcityid());
				 Logs.e("有pkcity", ""+ Userinfo.getInstence().getSelectcityid());
			}
			onPopupItemSelected(cityAdapter.getSelectedPosition(), 0);
		} else {
			//获取商圈区域列表
			ArrayList<ShopsArea> list = AppConfig.shopAreasByCity.get(cities.get(position).getPkareaid());
			if (list!=null){
				showAreas(list);
			}else{
				handler.sendEmptyMessage(0);
				String url = UrlConfig.buildUrl("MZM_URL_CITY_AREA");
				tempParams = new YTRequestParams(1);
				Logs.e("url", url);
				Logs.e("pkcountry", cities.get(position).getPkareaid());
				tempParams.put("pkcountry", cities.get(position).getPkareaid());
				HttpClientManager.getClient(activity).post(url, activity, tempParams, new ShopsAreaHandler(this, ShopsArea.class, position));
			}
		}
	}
    
    public void loadShopTypes(int position) {
        ArrayList<ShopTypesVo> types = null;
        switch (position) {
            // Row 0 ("全部") opens no sub-list: it clears floors, resets paging and loads a page
            // immediately with the current params.
            case 0:
            	if(floors!=null){
            		floors.clear();
            	}
      	        noMoreData = false;
      	      	pageStart = 0;
            	bindHandler();
            	return;
            case 1:
            	 // Rows 1 to 8 read the cached sub-types stored under shopTypeCodes[position-1].
            	 types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[0]);
            	break;
            case 2:
     		types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[1]);
            	break;
            case 3:
     		types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[2]);
            	break;
            case 4:
            types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[3]);
            	break;
            case 5:
      		types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[4]);
            	break;
            case 6:
        	  types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[5]);
              	break;
            case 7:
        	  types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[6]);
              	break;
            case 8:
              types = AppConfig.shopTypesByCity.get(AppConfig.shopTypeCodes[7]);
              	break;
            default:
            	break;
        }
        if (types != null) {
        	showShopTypes(types);
        } else {
			// Cache miss: fetches the sub-types for that code; ShopsTypesHandler gets the
			// position, presumably to cache and show them.
			handler.sendEmptyMessage(0);
			String url = UrlConfig.buildUrl("MZM_URL_SHOPTYPE");
			tempParams = new YTRequestParams(1);
			tempParams.put("pid", AppConfig.shopTypeCodes[position-1]);
			
			HttpClientManager.getClient(activity).post(url, activity, tempParams, new ShopsTypesHandler(this, ShopTypesVo.class, position));
        }
    }
    
    public void showShopTypes(ArrayList<ShopTypesVo> types) {
    	// The name list is reused and refilled, but a new adapter is created each call. typePopup
    	// and subTypeListView come from showPopup(1), so this needs that popup to exist.
    	if (subTypeNames!=null)
    		subTypeNames.clear();
    	else
    		subTypeNames = new ArrayList<String>();
        for (int i = 0; i < types.size(); i++) {
        	subTypeNames.add(types.get(i).getTypename());
        }
        subTypeAdapter = new SelectableItemAdapter(activity, activity, subTypeNames, true);
        subTypeListView.setAdapter(subTypeAdapter);
        subTypeListView.setOnItemClickListener(new ShopsCategoryItemClickListener(this));
        
        typePopup.showAsDropDown(filterGroup);
        setPopupVisible(true);
    }
    
    
    //加载商圈的时候只需要刷新集合
  public void showAreas(ArrayList<ShopsArea> areas) {
  	if (areaNames!=null)
  		areaNames.clear();
  	else
  		areaNames = new ArrayList<String>();
  	// "全区" is row 0, so list row n maps to areas[n-1], matching the subtype-1 lookup in
  	// onPopupItemSelected.
  	areaNames.add("全区");
      for (int i = 0; i < areas.size(); i++) {
      	areaNames.add(areas.get(i).getBuszonename());
      }
      areaAdapter = new SelectableItemAdapter(activity, activity, areaNames, true);
      areaListView.setAdapter(areaAdapter);
      areaListView.setOnItemClickListener(new ShopsSubItemClickListener(this));
      
      areaPopup.showAsDropDown(filterGroup);
      setPopupVisible(true);
  }
    
    
    /**
     * 加载列表
     */
    protected void loadShops(int type, int subtype) {
    	// Remembers the last filter pair, then resets start and count and re-reads the current
    	// coordinates, so a newer location applies to this request.
    	lastType =type;
    	lastSubType =subtype;
    Logs.e("lasttype1:"+lastType, "lasttype2:"+lastSubType);
		if (noMoreData ) {
			ToastUtils.getInstance(activity).show("已无更多数据");
		} else {
	        String url = UrlConfig.buildUrl("MZM_URL_NERISHOP");
	        
	        Logs.e("lascount", pageStart+"");
	        requestParams.put("start", pageStart);
			requestParams.put("count", "10");
			//重新设置当前的X,Y值
			requestParams.put("xaxis", Userinfo.getInstence().getLocatLongitude()+ "");
			requestParams.put("yaxis", Userinfo.getInstence().getLocatLatitude()+ "");
			
			handler.sendEmptyMessage(0);
			// Uses a URL built from the same key as shopUrl; ShopsRefreshHandler gets the result.
			HttpClientManager.getClient(activity).post(url, activity, requestParams, new ShopsRefreshHandler(this, NeiborShopsVo.class));
		}
    }
    
    final void refreshShopList() {
    	// The adapter is created once over the floors list, and later calls only notify it; while
    	// refreshPaused is true nothing is updated.
    	if (!refreshPaused){
            if (shopAdapter == null) {
				shopAdapter = new FloorAdapter(activity, floors, imageLoader);
                shopListView.setAdapter(shopAdapter);
            } else {
            	shopAdapter.notifyDataSetChanged();
            }
    	}
    }
    
    public void loadCities(View anchor) {
    	// The pid is the selected city id, or else the "cityid" stored in preferences.
    	String existCityId = preferences.getString("cityid", "");
    	Logs.e("shopf cityid", existCityId);
    	handler.sendEmptyMessage(0);
        String url = UrlConfig.buildUrl("MZM_URL_CITY_AREAS");
		YTRequestParams param = new YTRequestParams(1);
		
        if (Userinfo.getInstence().getSelectcityid() == null ||"".equals(Userinfo.getInstence().getSelectcityid())) {
        	//没有选择地市的情况下 对应的是定位的城市id
        		if ("".equals(existCityId)) {
        			Logs.e("RequestArea", "没获取到定位信息重新定位");
        			// With neither id available, the activity is asked to refresh the location and
        			// no request is made; message 0 has already been sent at this point.
        			locationCallback.refresh();
        		    return;
        		}else {
        		param.put("pid", existCityId);
				// Recorded so onClick can tell later whether the selected city has moved away from
				// the one these areas belong to.
				requestCityId = existCityId;
				Logs.e("还是定位信息id", existCityId);
						}
        } else{
        	//选择选中的城市id
        	param.put("pid", Userinfo.getInstence().getSelectcityid());
        	requestCityId = Userinfo.getInstence().getSelectcityid();
			Logs.e("这是选择的城市id", Userinfo.getInstence().getSelectcityid());
        }
		// The anchor view goes to ShopsCityAreaHandler along with the city list reply.
		HttpClientManager.getClient(activity).post(url, activity, param, new ShopsCityAreaHandler(this, CityVo.class, anchor));
    }
    
    /**
     * 延迟加载商铺列表
     */
    public void loadShopsByTypeDelayed(final String opkstoretyupeid) {
        // The Handler binds to the calling thread's Looper, so this has to be called on a thread
        // that has one. The reload runs 500 ms later through ShopsReloadTask.
        new Handler().postDelayed(new ShopsReloadTask(this, opkstoretyupeid), 500);
    }
    
    public void setPopupVisible(boolean visible) {
    	if (visible){
    		// popupLayout is shown while a drop-down is open and hidden otherwise.
    		popupLayout.setVisibility(View.VISIBLE);
    	}else{
    		popupLayout.setVisibility(View.GONE);
    	}
	}
    
    public void locate() {
    	cityText.setText("正在定位中,请稍候...");
    	handler.sendEmptyMessage(1);
    	// The flag is set before the background thread starts, so a city refresh triggered by the
    	// result skips loadCityId once.
    	locating =true;
    	
    	startLocating();
    }
    
    private void startLocating() {
		new Thread(new ShopsRefreshRunnable(this)).start();
	}
    

    /**
     * 监听点击事件
     */
    @Override
	public void onClick(View view) {
		// Each radio toggles its popup. currentWindow is set before showing so onPopupItemSelected
		// applies the right filter.
		switch (view.getId()) {
		case R.id.shop_position_loc_type_rb:
			if (typePopup == null) {
				//第一初次进来
				currentWindow = 1;
    			showPopup(1, false, filterGroup);
				// On the first open this break skips the log below.
				break;
			} else {
				if (typePopup.isShowing()) {
					typePopup.dismiss();
				} else {
					currentWindow = 1;
	    			showPopup(1, false, filterGroup);
				}
			}
		Logs.e("rb", "1" + typePopup.isShowing());

			break;
		case R.id.shop_position_loc_address_rb:
			if (areaPopup == null) {
				currentWindow = 2;
				// First open of the area popup: if cities are not loaded yet, they are requested
				// instead of showing the popup.
				if (cities == null) {
					loadCities(view);
					break;
				}
			} else if (!requestCityId.equals(Userinfo.getInstence().getSelectcityid()) && !"".equals(Userinfo.getInstence().getSelectcityid())) {
				//城市已变更 重新加载城市
				areaPopup =null;
				cityAdapter =null;
				if (areaAdapter != null) {
					areaAdapter.setSelectedPosition(-1);
					areaAdapter.notifyDataSetChanged();
				}
				currentWindow = 2;
				loadCities(view);
				break;
			}
			if (areaPopup != null && areaPopup.isShowing()) {
				areaPopup.dismiss();
			} else {
				currentWindow = 2;
    			showPopup(2, false, filterGroup);
			}
			Logs.e("rb", "2");
			break;
		case R.id.shop_position_loc_sort_rb:
			if (sortPopup == null) {
				currentWindow = 3;
    			showPopup(3, false, filterGroup);
				break;
			} else {
				if (sortPopup.isShowing()) {
					sortPopup.dismiss();
				} else {
					currentWindow = 3;
	    			showPopup(3, false, filterGroup);
				}
			}
			Logs.e("rb", "3");
			break;
		default:
			break;
		}
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A rapid repeat of the back key is left unconsumed; otherwise the key is taken and
			// the main activity's onFinish runs.
			if (ClickThrottle.isFastClick()) { handled = false; } else {
				closeMenu();
				handled = true;
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
    
	public void closeMenu() {
		mainActivity.onFinish();
	}
    
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		Logs.e("rgroup is change", checkedId + "");
	}
	
	//显示对应的下拉列表 1类型 2区域 3排序
	final View showPopup(int type, boolean isCategory, View anchor){
    	// Each PopupWindow is built once on first use and reused afterwards; isCategory is not
    	// read, and every path returns null.
    	if (type == 1) {
    		if (typePopup == null) {
    			View customView = LayoutInflater.from(activity).inflate(R.layout.item_popwindow_first, null);
    			typePopup = new PopupWindow(customView, LayoutParams.WRAP_CONTENT, AndroidUtil.dip2px(activity, 220), true);
    			typeListView = (ListView) customView.findViewById(R.id.listview1);
    			subTypeListView = (ListView) customView.findViewById(R.id.listview2);
    			typePopup.setTouchable(true);
    			typePopup.setTouchInterceptor(new NoOpShopsTouchListener(this));
    			typePopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.popup_window_bg));
    			typePopup.setAnimationStyle(R.style.popup_window_anim);
    			typePopup.setOnDismissListener(new ShopsDismissListener(this));
    		}
//    		加载子列表
    		if (subTypeAdapter != null){
			subTypeAdapter.setSelectedPosition(-1);
			subTypeAdapter.notifyDataSetChanged();
    		}
    		//加载主要列表
    		if(typeAdapter == null){
    			if (typeNames == null){
					typeNames = new ShopsStringList2(this);
					for(int i=0;i<typeOptions.length;i++){
						typeNames.add(typeOptions[i]);
					}
			}
			typeAdapter = new SelectableItemAdapter(activity, activity, typeNames, false);
	 		typeListView.setAdapter(typeAdapter);
	 		Logs.e("selectposition", "---"+selectedTypeIndex);
			typeAdapter.setSelectedPosition(selectedTypeIndex);
			typeListView.setOnItemClickListener(new ShopsMenuItemClickListener(this));
    		}
			Userinfo.getInstence().getAddress();
			typePopup.showAsDropDown(anchor);
			setPopupVisible(true);
		} else if (type == 2) {
			if (areaPopup == null) {
				View customView = LayoutInflater.from(activity).inflate(R.layout.item_popwindow_second, null);
				// Height rule: more than five rows give 220 dp, otherwise 125 dp. For example 6
				// cities give 150 > 125, so 220, while 5 give exactly 125, so 125. cities must be
				// loaded before this point.
				int height = cities.size()*25>125?220:125;
				Logs.e("height",height+"");
				areaPopup = new PopupWindow(customView, LayoutParams.WRAP_CONTENT, AndroidUtil.dip2px(activity, height), true);
				cityListView = (ListView) customView.findViewById(R.id.citylistview);
				areaListView = (ListView) customView.findViewById(R.id.comercilistview);
				areaPopup.setTouchable(true);
				areaPopup.setTouchInterceptor(new ShopsFilterTouchListener(this));
				areaPopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.popup_window_bg));
				areaPopup.setAnimationStyle(R.style.popup_window_anim);
				areaPopup.setOnDismissListener(new ShopsPopupDismissListener(this));
			}
			if (areaAdapter != null){
				// Zone names are cleared on every open, so only the city column shows until a city
				// is picked.
				areaNames.clear();
				areaAdapter.notifyDataSetChanged();
			}
				//加载主要列表
			if (cityAdapter == null) {
				if (cityAdapter ==null){
					cityNames = new ShopsStringList(this);
					for(int i=0;i<cities.size();i++){
						cityNames.add(cities.get(i).getAreaname());
					}
					// "全城" is inserted at index 0 after the cities are added, so list row n refers
					// to cities[n-1].
					cityNames.add(0,"全城");
					cityAdapter = new SelectableItemAdapter(activity, activity, cityNames, false);
					cityListView.setAdapter(cityAdapter);
				}else{
					cityAdapter.notifyDataSetChanged();
				}
				cityListView.setOnItemClickListener(new ShopsItemClickListener(this));
			}
			Userinfo.getInstence().getCity();
			areaPopup.showAsDropDown(anchor);
			setPopupVisible(true);
		} else if (type == 3) {
			if (sortPopup == null) {
				View customView = LayoutInflater.from(activity).inflate(R.layout.item_popwindow_third, null);
				// Three sort options give 75, which is not above 125, so the sort popup is 125 dp
				// tall.
				int height = sortOptions.length*25>125?220:125;
				Logs.e("height",height+"");
				sortPopup = new PopupWindow(customView, LayoutParams.WRAP_CONTENT,AndroidUtil.dip2px(activity, height), true);
				sortListView = (ListView) customView.findViewById(R.id.popwindowsortlist);
				sortPopup.setTouchable(true);
				sortPopup.setTouchInterceptor(new ShopsSortTouchListener(this));
				sortPopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.popup_window_bg));
				sortPopup.setAnimationStyle(R.style.popup_window_anim);
				sortPopup.setOnDismissListener(new ShopsSortDismissListener(this));
			}
			if (sortAdapter != null){
				// The previous sort highlight is cleared each time the popup opens.
				sortAdapter.setSelectedPosition(-1);
				sortAdapter.notifyDataSetChanged();
			}
				//加载主要列表
			if (sortAdapter == null) {
				if (sortAdapter ==null){

					sortNames = new ShopsSortList(this);
					for(int i=0;i<sortOptions.length;i++){
						sortNames.add(sortOptions[i]);
					}
				}

				sortAdapter = new SelectableItemAdapter(activity, activity, sortNames, false);
				sortListView.setAdapter(sortAdapter);
				sortListView.setOnItemClickListener(new ShopsSortItemClickListener(this));
			}
			Userinfo.getInstence().getCity();
			sortPopup.showAsDropDown(anchor);
			setPopupVisible(true);
		}
		return null;
	}
	
}
