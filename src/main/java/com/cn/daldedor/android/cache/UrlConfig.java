/*
 * Builds request URLs by joining a base address with a path looked up by key. The static block
 * fills urlPaths once at class load. buildUrl then appends urlPaths.get(key) to localBaseUrl or
 * publicBaseUrl, choosing between them by AppConfig.useLocalServer, which it reads on every call.
 * Both base URLs are computed once from the scheme, host, port and context-path fields when the
 * class initializes, so later changes to those fields do not reach buildUrl.
 */
package com.cn.daldedor.android.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * URL相关配置类
 *
 */
public class UrlConfig {

	// 协议常量
	public static String httpScheme = "http://";
	public static String httpsScheme = "https://";

	// 公网配置
	public static String publicPort = "8080";
	/**
	 * Together with publicPort and publicContextPath, this value forms the default publicBaseUrl,
	 * which is used only when the daldedor.server system property is absent.
	 */
	public static String publicHost = "203.0.113.10";


	// 内网配置
	public static String localPort = "8080";

	/**
	 * This value is read once, when localBaseUrl is built below; assigning a new host afterwards
	 * leaves localBaseUrl unchanged.
	 */
	public static String localHost = "192.168.100.114";

	public static String extraPath = "";
	// 内/外网 URL 配置
	public static String publicContextPath = "";
	/**
	 * Static initializers run in textual order, so httpScheme, localHost and localPort must stay
	 * declared above this line; unlike publicBaseUrl, this base has no context path and no
	 * property override.
	 */
	public static String localBaseUrl = httpScheme+localHost+":"+localPort;
	// The setting "daldedor.server" (a system property) points the app at another server.
	public static String publicBaseUrl = System.getProperty("daldedor.server", httpScheme+publicHost+":"+publicPort+publicContextPath);

	//_________________________________________
	// 平台-SERVICE-URL配置 start
	//_________________________________________
	public static Map<String, String>  urlPaths = new HashMap<String, String>();

	static{

		// 登录接口
		urlPaths.put("MZM_URL_LOGIN","/appMemberlogin");

		// 注销登录接口
		urlPaths.put("MZM_URL_LOGINOUT","/MLifeLogin.do?method=sighOff");

		// 注册接口
		urlPaths.put("MZM_URL_REGIST","//regmember");

		// 店铺评估类型
		urlPaths.put("MZM_URL_SHOPASSUMETYPE","/storeAssessTotalnum");

		// 店铺评分
		urlPaths.put("MZM_URL_SHOPASSUME","/storeAssessment");

		// 忘记密码
		urlPaths.put("MZM_URL_FORGOTPSD","/arealist");

		// 首页楼层接口
		urlPaths.put("MZM_URL_MOREFLOOR","/storeHothomepage");


		// 一级省份列表接口
		urlPaths.put("MZM_URL_CITYLIST","/arealist");
		// 二级获取地市信息列表接口
		urlPaths.put("MZM_URL_CITYLIST_AREA","/arealistByPa?pid=");


		// 获取省份列表
		urlPaths.put("MZM_URL_CITY_PROVINCE","/areastocitys");
		// 获取热门城市列表
		urlPaths.put("MZM_URL_CITYLIST_HOST","/areahotlist?pid=0&start=0&count=8");

		// 按照省份，获取市信息列表接口
		urlPaths.put("MZM_URL_CITY_AREAS","/areahotlist");
		// 根据城市名称获取城市ID
		urlPaths.put("MZM_URL_CITYID","/getidsbyareaname");

		// 获得普通用户基本信息
		urlPaths.put("MZM_URL_USERINFO_Symbol","/genermemberInfo");

		// 获得用户详细信息
		urlPaths.put("MZM_URL_USERINFO_Detail","/detailedmemberInfo");
		// 找回密码的验证码校验
		urlPaths.put("MZM_URL_FORGET","//checkpwverifycode");

		// 检查版本更新
		urlPaths.put("MZM_URL_CHECKVERSION","//vlidateversion?type=MEMBER&version=");
		// Every path is appended as is, so the result here is the base followed directly by
		// /page/05/E050040.html, with no separator added or removed.
		urlPaths.put("CITYLIFE_URL_USERSET","/page/05/E050040.html");


		// 获取活动
		urlPaths.put("MZM_URL_ACTIONS","//actihomepage");

		// 获取热门活动
		urlPaths.put("MZM_URL_ACTIONDETAIL","//actstorehomepage");
		// Paths that begin with two slashes are kept verbatim; buildUrl inserts and strips
		// nothing, so the base is followed by both slashes.
		urlPaths.put("MZM_URL_ADURL","//bannerinfo");

		// 获取信息列表（分页）
		urlPaths.put("MZM_URL_MES","//messages");
		// 用户评价
		urlPaths.put("MZM_URL_Update_EVALTE","//addmemassess");
		// 已评价
		urlPaths.put("MZM_URL_EVAL_DONE","//memalreadyassrec");
		// 未评价
		urlPaths.put("MZM_URL_EVAL_NO","//memnotaessrec");
		// 删除评价评论
		urlPaths.put("MZM_URL_DEL_EVAL","//delmemassess");
		// 用户保存门店
		urlPaths.put("MZM_URL_COLLECT","//memkeepstorerec");
		// 查询当前门店是否被收藏
		urlPaths.put("MZM_URL_ISCOLLECT","//qryifkeepedstore");

		// 更多区域
		urlPaths.put("MZM_URL_MOREAREA","");
		// 办理购物卡
		urlPaths.put("MZM_URL_APPLYCARD","//");

		// 会员收藏店铺
		urlPaths.put("MZM_COLLECT_REQUEST","//memaddkeepstore");
		// 取消收藏
		urlPaths.put("MZM_COLLECT_REQUESTCancel","//memcancelkeepstore");

		// 查询区域对应的商圈
		urlPaths.put("MZM_URL_CITY_AREA","//countrybuszone");


		// 用户对店铺的评价
		urlPaths.put("MZM_URL_USEREVAL","");
		// 查询会员账户
		urlPaths.put("MZM_URL_SEARCH_MYCOUNT","//qrymemacctype");
		// 修改会员账户
		urlPaths.put("MZM_URL_MYCOUNT","//updatemberaccount");
		// 查询附近商圈
		urlPaths.put("MZM_URL_NEIRAREA","//qrynearbusizone");
		// Keys are case-sensitive strings, so this entry and MZM_URL_NEIRAREA are separate lookups
		// with separate paths.
		urlPaths.put("MZM_URL_NearShopArea","/nearBusizone");
		// 查询附近楼层列表
		urlPaths.put("MZM_URL_NERISHOP","//storenearlist");
		// This key names the same endpoint as MZM_URL_NERISHOP but with a single leading slash;
		// each key yields its own string.
		urlPaths.put("MZM_URL_NeiborShops","/storenearlist");

		// 保存上传头像
		urlPaths.put("MZM_URL_upload","//uploadtohead?tokenid=");

		urlPaths.put("MZM_URL_KeyRequest","/readlylogin");

		// 店铺类别接口
		urlPaths.put("MZM_URL_SHOPTYPE","/storetypelist");
		//购物一级接口
		urlPaths.put("MZM_URL_SHOPTYPE_FIRST","/storetypelist?pid=PARENT");
		// 获取店铺信息
		urlPaths.put("MZM_URL_SHOPDETAIL","/storebaseinfo");

		// 会员实名认证――直接提交
		urlPaths.put("MZM_URL_REALIDEN","//realnameverif");
		// 用户实名认证审核状态
		urlPaths.put("MZM_URL_REALSTATUE","//validrenameverif");
		// 查询我的地址
		urlPaths.put("MZM_URL_MYADDRESS","//queryaddress?tokenid=");
		// 修改收货地址
		urlPaths.put("MZM_URL_UpdataAddress","//changeaddress");
		// 用户意见或建议
		urlPaths.put("MZM_URL_ADVICE","//addmemsuggest");
		// 修改昵称
		urlPaths.put("MZM_URL_UPDATE_NAME","//changenickname");
		// 修改密码
		urlPaths.put("MZM_URL_UPDATE_CHANGEPD","//changepwd");
		// 获取找回密码的验证码
		urlPaths.put("MZM_URL_GETVCODE","//sendpwverifycode");
		// 获取注册验证码
		urlPaths.put("MZM_URL_REGISTER_GETVCODE","//sendregisterverifycode");

		// 官网
		urlPaths.put("MZM_URL_BDURL","");

		// 查询会员资金汇总信息
		urlPaths.put("MZM_URL_WALLET","//totalrecords");
		// 查询消费记录
		urlPaths.put("MZM_URL_WALLET_COSTEM","//customerrecoder");
		// 查询提现记录
		urlPaths.put("MZM_URL_WALLET_GET","//cashrecoder");
		// 查询分红记录
		urlPaths.put("MZM_URL_WALLET_BROKENRED","//dividendrecoder");
		// 用户信息的汇总
		urlPaths.put("MZM_URL_WALLET_USER","/memtotalinfo");
		// 查询可绑定的银行账户信息列表
		urlPaths.put("MZM_URL_CARDTYPE","//qrysysmemacctype");
		// 新增会员账户
		urlPaths.put("MZM_URL_ADDCOUNT","//addmberaccount");
		// 删除银行账户信息表
		urlPaths.put("MZM_URL_DELETECOUNT","//delmberaccount");
		// 检查银行账号
		urlPaths.put("MZM_URL_BANKTYPE","//systembankinfo");
		// 校验是不是所有的提现申请都受理成功失败
		urlPaths.put("MZM_URL_GETCASH_ALLNO","//validateifcancash");

		// 会员提现
		urlPaths.put("MZM_URL_GETCASH","//membercash");


		// This path already carries a query string with start=0 and count=10, so anything a caller
		// appends to the result must begin with & rather than ?.
		urlPaths.put("MZM_URL_NEIRSHOPINFO","//storenearlist?start=0&count=10");
		// These three entries name static pages under /appsetting and differ only in the page
		// number.
		urlPaths.put("MZM_URL_APPLY_LINK","/appsetting/6.html");
		urlPaths.put("MZM_URL_ABOUT","/appsetting/5.html");
		urlPaths.put("MZM_URL_QUE","/appsetting/7.html");
		urlPaths.put("MZM_URL_GOODSTYPE","//appproducttypelist");
		urlPaths.put("MZM_URL_GOODSINFO","//appproductlist");

		//注册用户分享URL_前缀
		urlPaths.put("MZM_SHARE","/showregisterextendmember");
		urlPaths.put("MZM_URL_PAYCARD","/cardpay");

		//分享图url
		urlPaths.put("MZM_URL_SHAREIMG","/sysimg/sharelogo.png");
	  
	}

	//		获取请求的URL地址
	public static String buildUrl(String key){
		// The StringBuffer collects the base and the path; both branches append the same path and
		// differ only in the base.
		StringBuffer sb = new StringBuffer();
		// The flag is checked on each call, so changing AppConfig.useLocalServer at run time
		// switches every later URL without reloading this class.
		if(AppConfig.useLocalServer){
			sb.append(localBaseUrl);
			// If the key was never put, get returns null and StringBuffer.append writes the four
			// characters null; a key mapped to an empty string, such as MZM_URL_MOREAREA, yields
			// just the base URL.
			sb.append(urlPaths.get(key));
		}else{
			sb.append(publicBaseUrl);
			sb.append(urlPaths.get(key));
		}
		return sb.toString();
	}

	//_________________________________________
	// 平台-SERVICE-URL配置 end
	//_________________________________________
}
