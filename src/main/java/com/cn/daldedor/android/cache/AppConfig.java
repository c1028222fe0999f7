/*
 * Holds app-wide mutable state as public static fields: server-mode and SSL flags, version-check
 * results, login and token state, preference keys, request codes, and in-memory caches of cities,
 * hot keywords, search history, drawables, cookies, and per-city shop types and business areas.
 * Other code reads and writes these fields directly, with no accessors or synchronization, so a
 * reader sees whatever was last assigned. UrlConfig.buildUrl reads useLocalServer on each call to
 * choose its base URL. The arrays shopTypeCodes and shopTypeNames both have eight entries and are
 * paired by index, so code "10008" goes with name "美食".
 */
package com.cn.daldedor.android.cache;

import android.graphics.drawable.Drawable;

import com.cn.daldedor.android.entity.HistoryKeyVo;
import com.cn.daldedor.android.entity.HotkeyReturnVo;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.android.entity.locations.CityVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.cookie.Cookie;

/**
 * 静态变量配置类 提供：
 * 1.业务常量 2.系统常量(如http有关的常等) 3.对象缓存（全局的缓存对象等）
 *
 */
public class AppConfig {

	//________________________________________________
	// 配置开始
	//________________________________________________

	// 模式切换：true 使用内网地址，false 使用公网地址
	public static boolean useLocalServer = false;

	// 加密启用
	public static boolean sslEnabled = true;

	// 新版本下载地址
	public static String updateUrl = "";
	// 版本状态：0 无更新，1 选择更新，2 强制更新
	public static String versionState = "0";

	// 版本号
	public static String appVersion = "3.0.3";

	// 版本更新说明
	public static String versionContent = "";

	// 用户登录状态
	public static boolean isLoggedIn = false;

	// 更新标记使用
	public static boolean isUpdating = false;

	// 请求码
	public static int requestCodeLocation = 100; // 地址选择请求码
	/**
	 * Request codes 100 to 105 are all distinct, so a handler comparing against them can tell
	 * which request returned; a new code must not reuse one of these values.
	 */
	public static int requestCodeCamera = 105; //拍照选择图片请求码
	public static int requestCodeLogin = 101; // 登录请求码
	public static int requestCodeRegister = 102; // 注册请求码
	public static int requestCodePay = 103; //支付请求码
	public static int requestCodeCity = 104; //选择城市请求码

	// 缓存必要数据
	public static String defaultCityKey = "BEIJINGMZM";

	//记住密码所用的key
	public static String rememberUserKey = "MZMREMEMBERUSER";

	//用户Tokenkey
	public static String userTokenKey = "UserToken";

	//用户名key
	public static String userNameKey = "MZMUSERNAME";

	//是否记住
	public static boolean isRememberMe = false;
	
	//登录加密公钥
	public static String publicKey ="";



	/**
	 * This field has no initializer, so it stays null until some code assigns it; readers must
	 * check for null, as with hotkeyList, shopTypeList and cookies.
	 */
	public static ArrayList<CityVo> cityList;
	//搜索热词
	public static ArrayList<HotkeyReturnVo> hotkeyList ;
	/**
	 * This list is created at class load, so items can be added without a null check unless the
	 * field is reassigned.
	 */
	public static ArrayList<HistoryKeyVo> searchHistory = new ArrayList<HistoryKeyVo>();

	public static ArrayList<Drawable> drawableCache = new ArrayList<Drawable>();

	//获得的shopTypes
	public static ArrayList<ShopTypesVo> shopTypeList;

	//保存的cookie
	public static List<Cookie> cookies ;

	//是否第一次启动app
	public static boolean isFirstLaunch = false;

	//当前用户tokenid
	public static String tokenId = "";

	/**
	 * This field is null until assigned, unlike appVersion, which starts with a fixed value.
	 */
	public static String versionName ;
	
	//设备id，登录密钥请求后为其uuid
	public static String uuid = "";

	//自动定位
	public static boolean isAutoLocate = true;
	//店铺类型
	public static HashMap<String, ArrayList<ShopTypesVo>> shopTypesByCity = new HashMap<String,ArrayList<ShopTypesVo>>();

	//商圈
	public static HashMap<String,ArrayList<ShopsArea>> shopAreasByCity = new HashMap<String,ArrayList<ShopsArea>>();

	//店铺分类码
	public static final String[] shopTypeCodes = new String[]{"10008","10002","10007","10006","10003","10005","10004","10001"};
	//店铺分类对应的文字
	public static final String[]  shopTypeNames = new String[]{"美食","购物","酒店","电影/KTV","生活服务","休闲娱乐","旅游","丽人"};

	//店铺等级码
	public static final String[] shopLevelCodes = new String[]{"","1","2","3"};

	//H5子资源是否走本地磁盘缓存
	public static boolean webCacheEnabled = true;

}
