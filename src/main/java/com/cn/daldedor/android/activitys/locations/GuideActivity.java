/*
 * Reads a start point, an end point and a shop name from the launching intent, shows them on an
 * AMap map with a live location layer, and lets the user choose bus, drive or walk mode. The
 * calculate button checks the two name labels and then starts an asynchronous RouteSearch query,
 * unless a cached result for the current mode can be shown again. The matching onXxxRouteSearched
 * callback turns the result into GuideLineVo summary rows for routeListView, plus instruction
 * lists stored per path under string keys "0", "1" and so on. showRouteDetail takes a path index,
 * draws that path on the map and fills stepListView from those lists. In drive and walk modes the
 * navi button asks AMapNavi to plan a route between the same two points, and
 * onCalculateRouteSuccess opens SimpleNaviActivity; location fixes move the map's location dot and
 * store the cityCode that bus searches need.
 */
package com.cn.daldedor.android.activitys.locations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.adapter.GuideLineAdapter;
import com.cn.daldedor.android.adapter.RouteStepAdapter;
import com.cn.daldedor.android.entity.locations.BusLineVo;
import com.cn.daldedor.android.entity.locations.DriverLineVo;
import com.cn.daldedor.android.entity.locations.GuideLineVo;
import com.cn.daldedor.android.entity.locations.WalkLineVo;
import com.cn.daldedor.android.views.locationoverlay.BusRouteOverlay;
import com.cn.daldedor.android.views.locationoverlay.DriveRouteOverlay;
import com.cn.daldedor.android.views.locationoverlay.WalkRouteOverlay;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 导航线路
 */
public class GuideActivity extends MyBaseActivity
        implements View.OnClickListener, AMapLocationListener,
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener,
        AMap.OnMarkerClickListener, LocationSource, AMapNaviListener,
        RouteSearch.OnRouteSearchListener {


    private TextView startTextView;
    /**
     * Filled from the trimmed text of startTextView by validateAndSearch and checkStartPoint, and
     * used only for the empty and equality checks.
     */
    private String startName;

    private TextView endTextView;
    /**
     * endTextView receives the "shopname" extra in readIntentExtras, so this is normally the shop
     * name rather than anything the user typed.
     */
    private String endName;

    private MapView mapView; //地图视图对象,能够展示地图及相关信息
    private AMap aMap; //地图总控制器,控制可视化地图的各种显示参数以及地图事件
    private UiSettings uiSettings; //地图UI设置
    private Button naviButton;

    /**
     * Obtained in initMap; calculateDriveRoute and calculateWalkRoute plan routes through it, and
     * the results come back to this activity's AMapNaviListener callbacks.
     */
    private AMapNavi aMapNavi; //导航类
    /**
     * Built in initMap from startPoint and endPoint, so readIntentExtras has to run before
     * initMap.
     */
    private NaviLatLng naviStart; //高德地图经纬度坐标点
    private NaviLatLng naviEnd;
    private RelativeLayout bottomLayout;

    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged forwards fixes
     * to it only while it is non-null.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Created lazily in activate, then destroyed and set to null in deactivate, so a later
     * activate builds a new one.
     */
    private LocationManagerProxy locationManager;

    private ImageView backButton; //返回键
    private LinearLayout inputPanel;  //路线规划界面面板
    private LinearLayout resultPanel; //路线结果面板

    private ImageView busModeButton;
    private ImageView driveModeButton;
    private ImageView walkModeButton;
    private Button calculateButton; //路径搜索按钮

    private ListView routeListView;//结果列表视图
    ListView stepListView; //详细列表视图
    private CheckBox detailCheckBox;//显示线路详情checkBox
    private ImageView closeButton;//路线详情面板的关闭按钮

    private Intent intent;
    /**
     * 1 is bus, 2 is drive and 3 is walk; it picks the query type in searchRoute, the cached
     * result in showRouteList and the AMapNavi call in onClick.
     */
    private int travelMode;
    /**
     * Set from the intent extras and reassigned by searchRoute from its arguments; checkStartPoint
     * and checkEndPoint run a search only when both are non-null.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    /**
     * Created on the first showProgress call and reused after that, so dismissProgress can safely
     * run before any dialog exists.
     */
    private ProgressDialog progressDialog = null;

    private LinearLayout startLayout; //起点layout
    private LinearLayout endLayout;  //终点layout

    /**
     * Each initMap call adds one point to each list; calculateDriveRoute needs the list form,
     * while walking uses naviStart and naviEnd directly.
     */
    private ArrayList<NaviLatLng> naviStartPoints; //导航起点
    private ArrayList<NaviLatLng> naviEndPoints; //导航终点

    /**
     * Passed into the RouteSearch queries; busStrategy and driveStrategy stay 0 in this class, and
     * walkStrategy is set to 0 or 1 by the mode selectors.
     */
    private int busStrategy;//公交换乘策略
    private int driveStrategy;//驾车搜索策略
    private int walkStrategy;//步行搜索策略

    /**
     * Created in initListeners with this activity as its listener, so results come back in
     * onBusRouteSearched, onDriveRouteSearched and onWalkRouteSearched.
     */
    private RouteSearch routeSearch; //路径规划搜索接口回调类
    /**
     * Latest result for each mode; showRouteList redisplays a cached list only when the result for
     * the current mode is non-null, and showRouteDetail overwrites these with the result it is
     * given.
     */
    BusRouteResult busRouteResult;
    DriveRouteResult driveRouteResult;
    WalkRouteResult walkRouteResult;



    /**
     * Handed to every GuideLineAdapter this class builds.
     */
    Handler handler = new GuideHandler(this);

    /**
     * Scratch list rebuilt for each bus path; a copy of it is stored in busStepsByPath under that
     * path's index as a string.
     */
    ArrayList<String> busSteps;
    HashMap<String, ArrayList<String>> busStepsByPath;
    /**
     * After a drive search, driveStepsByPath holds this same list object under "0", not a copy, so
     * the next clear also empties the stored entry; walkInstructions and walkStepsByPath work the
     * same way.
     */
    ArrayList<String> driveInstructions;
    HashMap<String, ArrayList<String>> driveStepsByPath;
    ArrayList<String> walkInstructions;
    HashMap<String, ArrayList<String>> walkStepsByPath;

    /**
     * Each successful search replaces the list for its mode with a new one; showRouteList shows
     * these again without running a new query.
     */
    ArrayList<GuideLineVo> busLines;//公交路线
    ArrayList<GuideLineVo> driveLines;//驾车路线
    ArrayList<GuideLineVo> walkLines;//步行路线


    /**
     * Stays empty until the first location fix, and searchRoute will not start a bus query while
     * it is empty.
     */
    private String cityCode = "";

    /**
     * Sets only plain fields, because no views exist yet; the views are looked up later in
     * initViews and initListeners.
     */
    public GuideActivity() {
        //默认公交模式
        travelMode = 1;
        busStrategy = 0;

        driveStrategy = 0;
        walkStrategy = 0;
        startPoint = null;
        endPoint = null;
        naviStartPoints = new ArrayList<>();
        naviEndPoints = new ArrayList<>();

        busSteps = new ArrayList<>();
        busStepsByPath = new HashMap<>();
        driveInstructions = new ArrayList<>();
        driveStepsByPath = new HashMap<>();
        walkInstructions = new ArrayList<>();
        walkStepsByPath = new HashMap<>();

        busLines = new ArrayList<>();
        driveLines = new ArrayList<>();
        walkLines = new ArrayList<>();

    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen; every findViewById call in this class looks up ids in
        // it.
        return R.layout.activity_guide;
    }

    @Override
    public void initViews() {
        // Looks up the map, the panels and the lists; the mode buttons and the start and end
        // labels are looked up in initListeners instead.
        backButton = (ImageView) findViewById(R.id.guide_back);
        mapView = (MapView) findViewById(R.id.navi_map);
        startLayout = (LinearLayout) findViewById(R.id.guide_inputpanel_start);
        endLayout =(LinearLayout) findViewById(R.id.guide_inputpanel_end);
        routeListView = (ListView) findViewById(R.id.guide_route_listview);
        stepListView = (ListView) findViewById(R.id.guide_result_item_listview);
        bottomLayout = (RelativeLayout) findViewById(R.id.guide_bottom_layout);

        inputPanel = (LinearLayout) findViewById(R.id.guide_inputpanel);
        resultPanel = (LinearLayout) findViewById(R.id.guide_result_layout);
        closeButton = (ImageView) findViewById(R.id.guide_switch_route);
        detailCheckBox = (CheckBox) findViewById(R.id.guide_result_dettail);
        naviButton = (Button) findViewById(R.id.navi_btn);

    }

    @Override
    public void loadData() {
        // Must run before initMap, because initMap builds naviStart and naviEnd from the points
        // read here. Both steps use views assigned in initListeners (endTextView and the mode
        // buttons), so initListeners must already have run.
        readIntentExtras();
        initMap();
    }

    @Override
    public void initListeners() {
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        naviButton.setOnClickListener(this);

        // Any search started before this line would call a null routeSearch.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        startTextView = (TextView) findViewById(R.id.start);
        endTextView = (TextView) findViewById(R.id.end);

        busModeButton = (ImageView) findViewById(R.id.bus_mode);
        busModeButton.setOnClickListener(this);
        driveModeButton = (ImageView) findViewById(R.id.drive_mode);
        driveModeButton.setOnClickListener(this);
        walkModeButton = (ImageView) findViewById(R.id.walk_mode);
        walkModeButton.setOnClickListener(this);

        calculateButton = (Button) findViewById(R.id.calculate_route);
        calculateButton.setOnClickListener(this);

        // The checked state of the detail box is handled by GuideCheckedListener; showRouteDetail
        // sets it to checked.
        detailCheckBox.setOnCheckedChangeListener(new GuideCheckedListener(this));

    }

    /**
     * 记录经过的路段
     * @param road
     */
    private void recordRoad(String road) {
    }


    /**
     * 结果列表是否显示
     * @param mode
     * @return
     */
    private boolean showRouteList(int mode) {
        // Returns true only when a cached result for the current mode was put back on screen;
        // false tells searchRoute to run a new query.
        boolean flag = true;
        Logs.e("searchRouteResult","3----");
        switch (mode) {
            case 1://公交
                // Returns false, so a new search runs, when
                // ClickThrottle.isFastClickWithinInterval returns true or there is no cached bus
                // result. Otherwise the last busLines are shown again.
                if (ClickThrottle.isFastClickWithinInterval() || busRouteResult==null) {
                    flag = false;
                } else {
                    // Closes the dialog that searchRoute opened just before calling this method,
                    // because no query callback will arrive to close it.
                    dismissProgress();
                    Logs.e("可利用结果", "---bus");
                    //设置listview数据
                    GuideLineAdapter lineAdapter = new GuideLineAdapter(this,busLines,handler);
                    routeListView.setAdapter(lineAdapter);
                    // Reused lists get GuideNameClickListener here, while a fresh bus search
                    // attaches BusRouteItemListener.
                    routeListView.setOnItemClickListener(new GuideNameClickListener(this));
                    routeListView.setVisibility(View.VISIBLE);
                }
                break;
            case 2://驾车
                // Same test as the bus case, applied to the cached drive result; reused drive rows
                // get GuideAddressClickListener.
                if (ClickThrottle.isFastClickWithinInterval()||driveRouteResult==null) {
                    flag = false;
                } else {
                    dismissProgress();
                    Logs.e("可利用结果", "---bus");
                    //设置listview数据
                    GuideLineAdapter lineAdapter = new GuideLineAdapter(this,driveLines,handler);
                    routeListView.setAdapter(lineAdapter);
                    routeListView.setOnItemClickListener(new GuideAddressClickListener(this));
                    routeListView.setVisibility(View.VISIBLE);
                }
                break;
            case 3://步行
                // Same test against the cached walk result; reused walk rows get
                // GuideFlagClickListener.
                if (ClickThrottle.isFastClickWithinInterval()||walkRouteResult==null) {
                    flag = false;
                } else {
                    dismissProgress();
                    Logs.e("可利用结果", "---bus");
                    //设置listview数据
                    GuideLineAdapter lineAdapter = new GuideLineAdapter(this,walkLines,handler);
                    routeListView.setAdapter(lineAdapter);
                    routeListView.setOnItemClickListener(new GuideFlagClickListener(this));
                    routeListView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Any mode other than 1 to 3 returns false, and searchRoute then matches none of
                // its query branches either.
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Resets to bus mode and hides the bottom navigation bar on every call; it needs the mode
        // buttons assigned in initListeners.
        selectBusMode(); //默认公交模式

        // The map controller is fetched once and the click listeners are attached only at that
        // time, so calling this again does not register them twice.
        if (aMap == null) {
            aMap = mapView.getMap(); //获取地图控制器
            setMapListeners();
        }

        // startPoint and endPoint must be non-null here; readIntentExtras sets them.
        naviStart = new NaviLatLng(startPoint.getLatitude(),startPoint.getLongitude());
        naviEnd   = new NaviLatLng(endPoint.getLatitude(),endPoint.getLongitude());


        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        // Registering this activity as the LocationSource makes the map call activate and
        // deactivate when the location layer turns on or off.
        aMap.setLocationSource(this);

        uiSettings.setMyLocationButtonEnabled(true); //设置Myloation按钮可见
        aMap.setMyLocationEnabled(true); //true:激活该图层

        // AMapNavi is a shared instance; setting this activity as its listener sends
        // route-planning results to onCalculateRouteSuccess and onCalculateRouteFailure, and
        // onDestroy removes it again.
        aMapNavi = AMapNavi.getInstance(this);
        NaviController.getInstance(this).init();
        AMapNavi.getInstance(this).setAMapNaviListener(this);
        NaviController.getInstance(this).start();

        // After one initMap call each list holds exactly one point; a second call would add a
        // second pair.
        naviStartPoints.add(naviStart);
        naviEndPoints.add(naviEnd);

    }

    /**
     * 设置地图信息点击监听器
     */
    private void setMapListeners() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 读取传入的意图信息
     */
    private void readIntentExtras() {
        // Relies on the intent extras below being present.
        intent = getIntent();

        // 起始点
        GeoPoint mSgeoPoint = (GeoPoint) intent.getSerializableExtra("startPoint");
        // 终点
        GeoPoint mEgeoPoint = (GeoPoint) intent.getSerializableExtra("endPoint");

        // Both "startPoint" and "endPoint" extras must be GeoPoint values; a missing extra leaves
        // the local null, and this line throws a NullPointerException.
        startPoint = new LatLonPoint(mSgeoPoint.getLatitude(), mSgeoPoint.getLongitude());
        endPoint = new LatLonPoint(mEgeoPoint.getLatitude(),mEgeoPoint.getLongitude());

        Logs.e(" s long"+mSgeoPoint.getLongitude()," s la"+mSgeoPoint.getLatitude());
        Logs.e(" e long"+mEgeoPoint.getLongitude()," e la"+mEgeoPoint.getLatitude());

        // 店铺名称
        String mShopName = intent.getStringExtra("shopname");

        // The shop name becomes the end label that validateAndSearch later reads, so the end check
        // passes only when this extra holds non-blank text.
        endTextView.setText(mShopName);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must already be non-null here; it is assigned only in initViews, which therefore
        // has to have run by the time super.onCreate returns.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AMapNavi navi=AMapNavi.getInstance(this);
        // AMapNavi is a shared instance, so the listener is removed to stop it from calling back
        // into this finished activity.
        navi.removeAMapNaviListener(this);
        mapView.onDestroy();
        // Stops location updates and releases the location proxy; deactivate can run more than
        // once without harm.
        deactivate();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_btn:
            case R.id.guide_bottom_layout:
                //路径导航
                switch (travelMode) {
                    case 2:
                        calculateDriveRoute();
                        break;
                    case 3:
                        calculateWalkRoute();
                        break;
                }
                break;
            case R.id.guide_switch_route:
                // The close button returns from the route detail panel to the input panel; the
                // back key does the same in onBackIntercepted.
                inputPanel.setVisibility(View.VISIBLE);
                resultPanel.setVisibility(View.GONE);
                break;
            case R.id.guide_back:
                finish();
                break;
            case R.id.walk_mode:
                selectWalkMode();
                break;
            case R.id.bus_mode:
                selectBusMode();
                break;
            case R.id.drive_mode:
                selectDriveMode();
                break;
            case R.id.calculate_route:
                // Starts the search after the label checks below.
                validateAndSearch();
                break;
            default:
                break;

        }

    }

    /**
     * 路径搜索前,验证起始点数据
     */
    public void validateAndSearch() {
        // Both labels are trimmed, so text made only of spaces counts as empty.
        startName = startTextView.getText().toString().trim();
        endName = endTextView.getText().toString().trim();

        //判断起点是否为空
        if (startName == null || startName.length() == 0) {
            ToastUtils.getInstance(activity).show("请选择起点");
            return;
        }
        //判断终点是否为空
        if (endName == null || endName.length() == 0) {
            ToastUtils.getInstance(activity).show("请选择终点");
            return;
        }
        //判断起点与终点是否相同
        if (startName.equals(endName)) {
            ToastUtils.getInstance(activity).show("起点与终点距离很近，您可以步行前往");
            return;
        }
        // checkStartPoint and checkEndPoint read the labels again and call searchRoute only when
        // both points are non-null; if either is null, nothing happens and no message is shown.
        checkStartPoint();

    }

    /**
     * 路径搜索前，验证起点数据
     */
    public void checkStartPoint() {
        startName = startTextView.getText().toString().trim();
        // A null startPoint ends the chain here without any message.
        if (startPoint != null) {
            checkEndPoint();
        }
    }

    /**
     * 路径搜索前，验证终点数据
     */
    public void checkEndPoint() {
        endName = endTextView.getText().toString().trim();
        // Passes the stored fields themselves, so searchRoute reassigns them to the same values.
        if (endPoint != null) {
            searchRoute(startPoint,endPoint);
        }
    }

    /**
     * 对起始位置进行匹配搜索路径
     * @param start：起点
     * @param end：终点
     */
    public void searchRoute(LatLonPoint start, LatLonPoint end) {
        // The arguments replace the stored points, which initMap has already used to build the
        // navigation points.
        startPoint = start;
        endPoint = end;
        //进度对话框
        showProgress();
        //先隐藏线路列表
        routeListView.setVisibility(View.GONE);

        // If a cached list for this mode was just shown, no query runs; showRouteList has already
        // closed the progress dialog in that case.
        if(!showRouteList(travelMode)){
            Logs.e("startPoint:"+start.getLatitude()+"--"+start.getLongitude(),
                    "endPoint:"+ end.getLatitude() + "--"+ end.getLongitude());

            // One FromAndTo object is shared by whichever of the three query types the mode
            // selects.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);

            if (travelMode == 1) {
                // A bus query needs a city code, which stays empty until onLocationChanged stores
                // one; the dialog is closed here because no callback will come to close it.
                if ("".equals(cityCode)) {
                    ToastUtils.getInstance(activity).show("无法获取您的位置，请稍后再试");
                    dismissProgress();
                    return;
                } else {
                    Logs.e("所在city",cityCode);
                    // The query carries busStrategy and cityCode; the result arrives in
                    // onBusRouteSearched.
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busStrategy,
                            cityCode, 0); //fromAndTo包含出发点及终点
                    routeSearch.calculateBusRouteAsyn(query);}
            } else if (travelMode == 2) {
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, driveStrategy,
                        null, null, "");
                // Runs in the background; onDriveRouteSearched receives the result and closes the
                // progress dialog.
                routeSearch.calculateDriveRouteAsyn(query);
            } else if (travelMode == 3) {
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, walkStrategy);
                // The query uses walkStrategy, which is 1 after selectWalkMode and 0 after
                // selectDriveMode; onWalkRouteSearched receives the result.
                routeSearch.calculateWalkRouteAsyn(query);
            }
        }

    }

    /**
     * 开始进行导航设置
     */
    public void startNavigation() {

        // Uses the NaviController that initMap initialised and started.
        NaviController.getInstance(activity).prompt("路径导航开始");
        Logs.e("导航路径有结果了","----");
        //显示导航界面
        Intent naviIntent = new Intent(this, SimpleNaviActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SimpleNaviActivity in this task to the
        // front instead of creating a second one.
        naviIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Bundle naviBundle = new Bundle();
        // Passes the keys "activityindex" set to 2 and "isemulator" set to false to
        // SimpleNaviActivity.
        naviBundle.putInt("activityindex",2);
        naviBundle.putBoolean("isemulator",false);

        naviIntent.putExtras(naviBundle);
        startActivity(naviIntent);  //执行意图的跳转
    }

    /**
     * 选择公交模式，显示公交模式下的UI设置
     */
    private void selectBusMode() {
        // Also called from initMap, so bus mode is the starting state.
        travelMode = 1;//公交模式
        busStrategy = 0;

        driveModeButton.setSelected(false);
        busModeButton.setSelected(true);
        walkModeButton.setSelected(false);

        // INVISIBLE hides the navigation bar but keeps its space in the layout; onClick has no
        // navigation for bus mode.
        bottomLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 选择驾车模式，显示驾车模式下的UI设置
     */
    private void selectDriveMode() {
        travelMode = 2;//驾车模式
        walkStrategy = 0;

        driveModeButton.setSelected(true);
        busModeButton.setSelected(false);
        walkModeButton.setSelected(false);

        // Shows the navigation bar, because onClick handles navigation for drive mode.
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 选择步行模式，显示步行模式UI设置
     */
    private void selectWalkMode() {
        travelMode = 3;//步行模式
        // Walk searches use strategy 1 only after this method has run; selectDriveMode sets
        // walkStrategy back to 0.
        walkStrategy = 1;

        driveModeButton.setSelected(false);
        busModeButton.setSelected(false);
        walkModeButton.setSelected(true);

        // Shows the navigation bar, because onClick handles navigation for walk mode.
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 计算驾车路线规划
     */
    private void calculateDriveRoute() {

        // Uses the point lists built in initMap with no waypoints and the DrivingDefault strategy.
        // A false return gets an immediate toast; otherwise the outcome arrives in
        // onCalculateRouteSuccess or onCalculateRouteFailure.
        boolean temp = aMapNavi.calculateDriveRoute(naviStartPoints, naviEndPoints, null,
                AMapNavi.DrivingDefault);
        if (!temp) {
            ToastUtils.getInstance(activity).show("路线计算失败,检查参数情况");
        }
    }

    /**
     * 计算步行路线规划
     */
    private void calculateWalkRoute() {
        // Walking takes the single start and end points rather than the lists.
        boolean temp = aMapNavi.calculateWalkRoute(naviStart, naviEnd);
        if (!temp) {
            ToastUtils.getInstance(activity).show("路线计算失败,检查参数情况");
        }
    }

    /**
     * 显示进度框
     */
    private void showProgress() {
        // The settings are applied again on every call, but only one dialog object is ever
        // created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        // Cancelable, so the user can dismiss the spinner with the back key while a query is still
        // running.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("正在搜索");
        progressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    private void dismissProgress() {
        // Guards the case where no search has opened a dialog yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Switches from the input panel to the result panel, clears the map, draws the path at the
     * given index for the given type (1 bus, 2 drive, 3 walk) and fills stepListView from the step
     * map under the key index+"". The result must match the type, or the cast throws a
     * ClassCastException, and it replaces the cached result for that mode. For example, type 1
     * with index 2 draws bus path 2 and looks up steps under key "2".
     */
    protected void showRouteDetail(int index,RouteResult result,int type) {

        inputPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.VISIBLE);

        switch (type) {
            case 1: //公交

                busRouteResult = (BusRouteResult) result;

                // index must be inside getPaths(), otherwise get throws an
                // IndexOutOfBoundsException.
                BusPath busPath = busRouteResult.getPaths().get(index);
                // Clears everything drawn on the map, including any route shown before, before the
                // new overlay is added.
                aMap.clear();
                BusRouteOverlay busOverlay = new BusRouteOverlay(this, aMap,
                        busPath, busRouteResult.getStartPos(), busRouteResult.getTargetPos());
                busOverlay.removeFromMap();
                busOverlay.addToMap();
                busOverlay.zoomToSpan();  //移动至当前视图，将路径移动至可视范围内

                //步骤列表的显示
                RouteStepAdapter stepAdapter = new RouteStepAdapter(activity,busStepsByPath.get(index+""));
                stepListView.setAdapter(stepAdapter);

                break;
            case 2://驾车
                driveRouteResult = (DriveRouteResult) result;
                // Drive searches store steps only under "0", so only index 0 finds a step list
                // here.
                DrivePath drivePath = driveRouteResult.getPaths().get(index);

                aMap.clear();
                DriveRouteOverlay driveOverlay = new DriveRouteOverlay(this, aMap, drivePath,
                        driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());

                driveOverlay.removeFromMap();
                driveOverlay.addToMap();  //添加至地图
                driveOverlay.zoomToSpan();  //改变显示范围

                //步骤列表的显示
                RouteStepAdapter driveStepAdapter = new RouteStepAdapter(activity,driveStepsByPath.get(index+""));
                stepListView.setAdapter(driveStepAdapter);

                break;
            case 3://步行
                walkRouteResult = (WalkRouteResult) result;
                // Draws the first walk path whatever the index is, because onWalkRouteSearched
                // also uses only path 0.
                WalkPath walkPath = walkRouteResult.getPaths().get(0); //路段
                aMap.clear();
                WalkRouteOverlay walkOverlay = new WalkRouteOverlay(this, aMap, walkPath,
                        walkRouteResult.getStartPos(),walkRouteResult.getTargetPos());
                walkOverlay.removeFromMap();

                walkOverlay.addToMap();
                walkOverlay.zoomToSpan();

                //步骤列表的显示
                RouteStepAdapter walkStepAdapter = new RouteStepAdapter(activity,walkStepsByPath.get(index+""));
                stepListView.setAdapter(walkStepAdapter);

                break;
            default:
                break;
        }
        // If the box was unchecked, this fires GuideCheckedListener just as a user tap would.
        detailCheckBox.setChecked(true);

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map hands over its listener each time the location layer is enabled.
        locationListener = onLocationChangedListener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            // Requests updates with a 2000 ms minimum interval and a 10 m minimum distance; they
            // arrive in onLocationChanged(AMapLocation). The null check keeps a second activate
            // from adding a second request.
            locationManager.requestLocationData("lbs",
                    2000, 10, this);
        }
    }

    @Override
    public void deactivate() {
        // Called by the map and by onDestroy; setting the proxy to null lets a later activate
        // start over.
        locationListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    @Override
    public boolean shouldInterceptBack() {
        // Returns true for every back press; onBackIntercepted below decides what the key does.
        return true; //拦截返回按键
    }

    @Override
    public void onBackIntercepted() {
        // From the detail panel, back returns to the input panel; from the input panel it closes
        // the activity.
        if (resultPanel.getVisibility() == View.VISIBLE) {
            resultPanel.setVisibility(View.GONE);
            inputPanel.setVisibility(View.VISIBLE);
        } else {
            finish();
        }

    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null from both info-window methods leaves the map's default info window in
        // use.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the tap, so the map's default marker behaviour still
        // runs.
        return false;
    }



    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Forwards the fix only while the layer is active. cityCode below is updated on every fix,
        // even when there is no listener.
        if (locationListener != null) {
            //改变地图显示当前位置
            locationListener.onLocationChanged(amapLocation);
        }
        // Bus searches read this value; the code only checks whether it is empty.
        cityCode = amapLocation.getCityCode();
        Logs.e("city",""+cityCode);
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * The arrival and waypoint callbacks from AMapNavi are left empty because navigation itself
     * runs in SimpleNaviActivity.
     */
    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Closes the dialog first, so it closes in every branch below, whether the search
        // succeeded or failed.
        Logs.e("onBusRouteSearched", "----"+errorCode);
        dismissProgress();


        // Only code 0 with at least one path builds the list; every other code goes to one of the
        // toasts below.
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                busSteps.clear();

                BusLineVo bus = new BusLineVo();
                // A new list for each search, so an adapter built earlier keeps its old rows.
                busLines = new ArrayList<GuideLineVo>();
                busRouteResult = result; //设置路径结果
                BusPath busPath  = new BusPath();

                StringBuffer BusPathName = new StringBuffer();
                Logs.e("path size",""+busRouteResult.getPaths().size());
                // One BusLineVo and one step list per path i. Path names join the route names of
                // the bus lines with " 转 " between them. For example, a first step with line
                // "5(A-B)" and a second step with line "12(C-D)" give "5 转 12".
                for (int i = 0;i<busRouteResult.getPaths().size();i++) {
                    busPath = busRouteResult.getPaths().get(i);

                    busSteps.clear();
                    bus = new BusLineVo();
                    bus.setBusduration(busPath.getDuration());
                    bus.setBusdistance(busPath.getBusDistance());

                for (int j =0; j<busPath.getSteps().size(); j++) {
                    BusStep step = busPath.getSteps().get(j);

                    if (step.getWalk() != null  ) {

                                // Adds up the walk segment. For example, walk steps of 120 and 80
                                // m give 200.0, and the text reads "步行200.0米到达" plus the road of
                                // the last walk step. Float concatenation is what adds the ".0".
                                float distance = 0;
                                String end = "";
                                for (int k = 0; k < step.getWalk().getSteps().size();k++) {
                                    WalkStep walkstep = step.getWalk().getSteps().get(k);
                                    distance += walkstep.getDistance();
                                    end = k==(step.getWalk().getSteps().size()-1) ? walkstep.getRoad() :end;
                                }
                                String walkInfo = "步行"+ distance+  "米到达" + end;
                                // Overwritten by each walk segment, so the row keeps the distance
                                // of the path's last walk segment.
                                bus.setWalkdistance(distance);
                                busSteps.add(walkInfo);
                    }
                    if (step.getBusLines().size() != 0) {

                        String busInfo = "" ;

                        // Goes through every bus line offered for this step. All their names are
                        // added to the path name, but busInfo keeps only the text of the last one.
                        for (int n = 0; n < step.getBusLines().size(); n++) {
                            RouteBusLineItem busline = step.getBusLines().get(n);
                            String lineName = busline.getBusLineName();
                            String arrived = busline.getArrivalBusStation().getBusStationName();
                            // Minutes are the duration in seconds divided by 60 and cut to an int;
                            // for example, 1500 gives 25 and 90 gives 1.
                            String lineInfo = "乘坐" +
                                    lineName + "路从" +//公交路线
                                    busline.getDepartureBusStation().getBusStationName() +//起点站
                                    "出发经过" +
                                    busline.getPassStationNum() +//中间站的数量
                                    "站到达" +
                                    arrived + //终点站
                                    "," + "预计" + (int) (busline.getDuration() / 60) +
                                    "分钟时间";
                                busInfo = lineInfo;
                            // The split takes the text before the first "(" as a regex literal, so
                            // "5(A-B)" becomes "5"; a name with no "(" stays whole.
                            String[] nameTemp = lineName.split("\\(");
                            String name = nameTemp[0];
                            Logs.e("此次路线乘坐",""+name);
                            // Only the first line of the first step is added without " 转 "; every
                            // later line is prefixed with it.
                            if (j!=0||n!=0) {
                                BusPathName.append(" 转 "+name);
                            } else {
                                BusPathName.append(name);
                            }
                        }//end of for n


                        busSteps.add(busInfo);
                        // Set again after each bus step, so after the last step it holds the whole
                        // accumulated path name.
                        bus.setLinename(new String(BusPathName));
                        }//end of if
                    }//end of  forj
                Logs.e("已经加入总路径规划","----"+new String(BusPathName));
                bus.settype(1);
                busLines.add(bus);//设置公交车路线信息

                // The key is i as a string, so path 0 is stored under "0"; showRouteDetail looks
                // steps up with the same form.
                busStepsByPath.put(i+"",new ArrayList<String>(busSteps));//设置每条路线的步骤数据
                // A fresh buffer, so the next path's name starts empty.
                BusPathName = new StringBuffer();
                }//end of  fori

                // Only logs each stored path's steps.
                for ( String stepI : busStepsByPath.keySet()) {
                    Logs.e("这是",stepI);
                    ArrayList<String> stepL = busStepsByPath.get(stepI);
                    for (int i = 0; i< stepL.size();i++) {
                        Logs.e("步骤"+i,""+stepL.get(i));
                    }
                }

                //公交换乘路线信息列表显示，listview里存在的是公交换乘路线的信息
                GuideLineAdapter lineAdapter = new GuideLineAdapter(this,busLines,handler);
                routeListView.setAdapter(lineAdapter);
                // BusRouteItemListener gets this search's result; a cached list reused in
                // showRouteList gets a different listener.
                routeListView.setOnItemClickListener(new BusRouteItemListener(this,result));
                routeListView.setVisibility(View.VISIBLE);

            } else {
                ToastUtils.getInstance(activity).show(getString(R.string.no_result));
            }
        } else if (errorCode == 27) {
            ToastUtils.getInstance(activity).show(getString(R.string.error_network));
        } else if (errorCode == 32) {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_key));
        } else if (errorCode == 24) {
            ToastUtils.getInstance(activity).show("抱歉！此地址无法在您所在城市获取路径信息");
        } else {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_other) +
                    errorCode);
        }

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        Logs.e("onDriveRouteSearched", "----");
        // Closed first so that it closes in every branch.
        dismissProgress();

        if (errorCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {

                driveInstructions.clear();

                DriverLineVo driver = new DriverLineVo();

                driveLines = new ArrayList<GuideLineVo>();
                driveRouteResult = result;
                StringBuffer DriverPathName = new StringBuffer();
                // Only the first drive path is summarised, so the list shows one row.
                DrivePath driver2 = driveRouteResult.getPaths().get(0);

                for (int i = 0; i<driver2.getSteps().size(); i++) {
                    DriveStep step = driver2.getSteps().get(i);
                    Logs.e("这是驾车第"+i+"步",""+step.getInstruction());
                    recordRoad(step.getRoad());

                    Logs.e("所经过路段",""+step.getRoad());
                    //设置指令
                    driveInstructions.add(step.getInstruction());
                    // The name starts with the road of the second step (index 1).
                    if (i==1) {
                        DriverPathName.append("途径" + step.getRoad() );
                    }
                    //取中间及倒数第二路段作为名称补充
                    if (i>3&&(i==(driver2.getSteps().size()/2)||i==(driver2.getSteps().size()-2))) {
                        DriverPathName.append(","+step.getRoad());
                    }
                }

                driver.setLinedistance(driver2.getDistance());
                driver.setLineduration(driver2.getDuration());
                driver.setLinename(new String(DriverPathName));
                driver.settype(2);
                driveLines.add(driver);//设置驾车路线信息
                // Stored under "0" only, which matches the single row above.
                driveStepsByPath.put("0",driveInstructions);

                //驾车路线信息列表显示
                GuideLineAdapter lineAdapter = new GuideLineAdapter(this,driveLines,handler);
                routeListView.setAdapter(lineAdapter);
                // DriveRouteItemListener gets this search's result.
                routeListView.setOnItemClickListener(new DriveRouteItemListener(this,result));
                routeListView.setVisibility(View.VISIBLE);

            } else {
                ToastUtils.getInstance(activity).show(getString(R.string.no_result));
            }
        } else if (errorCode == 27) {
            ToastUtils.getInstance(activity).show(getString(R.string.error_network));
        } else if (errorCode == 32) {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_key));
        } else {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_other) +
                    errorCode);
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        Logs.e("onWalkRouteSearched", "----");
        // Closed first so that it closes in every branch.
        dismissProgress();

        if (errorCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {

                walkInstructions.clear();

                WalkLineVo walk = new WalkLineVo();
                walkLines = new ArrayList<GuideLineVo>();
                walkRouteResult = result;
                StringBuffer WalkPathName = new StringBuffer();

                // Only the first walk path is used, which gives one row and step key "0".
                WalkPath walk2 = walkRouteResult.getPaths().get(0);

                Logs.e("walkPath",""+walk2.getDistance());
                Logs.e("walkPath",""+walk2.getDuration());

                for (int i = 0; i<walk2.getSteps().size(); i++) {
                    WalkStep step = walk2.getSteps().get(i);
                        Logs.e("这是驾车第"+i+"步",""+step.getInstruction());
                        recordRoad(step.getRoad());

                        Logs.e("所经过路段",""+step.getRoad());
                        //设置指令
                        walkInstructions.add(step.getInstruction());
                        // The name starts with the road of the second step.
                        if (i==1) {
                            WalkPathName.append("途径 " + step.getRoad());
                        }
                        //取中间及最后一路段作为名称补充
                        if (i>3&&(i==(walk2.getSteps().size()/2)||i==(walk2.getSteps().size()-1))) {
                            WalkPathName.append(","+step.getRoad());
                        }

                }
                walk.setLinedistance(walk2.getDistance());
                walk.setWalkduration(walk2.getDuration());
                walk.setLinename(new String(WalkPathName));
                walk.settype(3);
                walkLines.add(walk);//设置步行路线信息
                // The same list object as walkInstructions, not a copy.
                walkStepsByPath.put("0",walkInstructions);
                //步行路线信息列表显示
                GuideLineAdapter lineAdapter = new GuideLineAdapter(this,walkLines,handler);
                routeListView.setAdapter(lineAdapter);
                // WalkRouteItemListener gets this search's result.
                routeListView.setOnItemClickListener(new WalkRouteItemListener(this,result));
                routeListView.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.getInstance(activity).show(getString(R.string.no_result));
          }
        } else if (errorCode == 27) {
            ToastUtils.getInstance(activity).show(getString(R.string.error_network));
        } else if (errorCode == 32) {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_key));
        } else if (errorCode == 44) {
            ToastUtils.getInstance(activity).show(
                    "步行路径规划超出范围");
        } else {
            ToastUtils.getInstance(activity).show(this.getString(R.string.error_other) +
                    errorCode);
        }

    }

    /**
     * The navigation-progress callbacks below are left empty; this activity only plans a route and
     * hands off to SimpleNaviActivity.
     */
    @Override
    public void onInitNaviFailure()
    {

    }

    @Override
    public void onInitNaviSuccess()
    {

    }

    @Override
    public void onStartNavi(int i)
    {

    }

    @Override
    public void onTrafficStatusUpdate()
    {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation)
    {

    }

    @Override
    public void onGetNavigationText(int i, String s)
    {

    }

    @Override
    public void onEndEmulatorNavi()
    {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    /**
     * 路径计算失败
     * @param i 错误代码
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        // Shows the failure code from AMapNavi after drive or walk planning fails.
        ToastUtils.getInstance(activity).show("路径规划出错"+i);
    }

    /**
     * 规划路线成功回调，进行导航
     */
    @Override
    public void onCalculateRouteSuccess() {
        // Any successful AMapNavi planning, drive or walk, opens the navigation screen at once.
        startNavigation();
    }


}
