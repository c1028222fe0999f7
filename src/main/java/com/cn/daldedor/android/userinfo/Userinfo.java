/*
 * Holds the logged-in user's session and profile data in one shared object reached through
 * getInstence, which creates it lazily. Login code stores cookies, identifiers, location and
 * profile strings through the setters, and other screens read them back through the getters;
 * nothing here checks or saves the values. clearAll blanks most fields and drops the static
 * reference, so the next getInstence call builds a fresh object, while any reference still held to
 * the old one sees the blanked values.
 */
package com.cn.daldedor.android.userinfo;

import com.cn.daldedor.android.entity.CardInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.json.JSONObject;

/**
 * 当前用户信息的单例
 * 
 */
public class Userinfo {
	/**
	 * Shared object returned by getInstence; it is public, so any code can read or replace it
	 * directly, and clearAll sets it to null.
	 */
	public static Userinfo instence;
	/**
	 * Apache HTTP cookies kept for later requests; clearAll sets this to null rather than an empty
	 * list, so getCookies on the cleared object returns null.
	 */
	private List<Cookie> cookies = new ArrayList<Cookie>();//cookies
	/**
	 * The cookies as one string, kept beside the list; separate setters write the two, and nothing
	 * here keeps them in step.
	 */
	private String cookieString = "";//cookies全字串
	/**
	 * pkuserid, tokenid, custNo, accountNo and logonid start as null on a new object, while
	 * clearAll sets custNo, accountNo and logonid to the empty string, so a check against "" or
	 * against null gives different results depending on which path produced the value.
	 */
	private String pkuserid;
	private String tokenid;
	private String custNo;
	private String accountNo;
	private String logonid;
	/**
	 * Starts null and is left untouched by clearAll.
	 */
	private ArrayList<CardInfoVo> Payno;
	private String PayType;

    /**
     * Read by getIsLoginStatus and written by both setLoginStatus and setIsLoginStatus, which do
     * the same thing.
     */
    private boolean isLoginStatus = false;

	private String phoneNo;
	private String selectcity = "";
	private String selectcityid = "";
	private String pkorgan = "";
	private String sessionId = "";
	private int baseNum = 0;
	private int primes = 0;
	private boolean use_identification_client = false;
	private JSONObject loginJson;
	private String cardno;
	private String userType;
	private String username;
	private String lastLogonTime;
	private String loginDecideUrl = "";
	/**
	 * Current and previous coordinates are kept as separate pairs; 0 means not set, both on a new
	 * object and after clearAll.
	 */
	private double locatLatitude = 0;
	private double locatLongitude = 0;
	private  double lastlocatLatitude = 0;
	private double lastlocatLongitude = 0;
	/**
	 * Numeric login time, separate from the lastLogonTime string; each is set on its own.
	 */
	private long lastLogintime = 0;
	private boolean hasDetailinfo=false;
	private String brithday = "";
	private String avatarUrl = "";//头像图片地址
	private String province;//省
	private String provinceid = "";//省
	private String citypid = "";//市

	public boolean isUse_identification_client() {
		return use_identification_client;
	}

	public void setUse_identification_client(boolean use_identification_client) {
		this.use_identification_client = use_identification_client;
	}

	private String setLoginDecideUrl() {
		return loginDecideUrl;
	}

	private void setLoginDecideUrl(String loginDecideUrl) {
		this.loginDecideUrl = loginDecideUrl;
	}

	/**
	 * Resets login, cookie, location and profile fields on this object and clears the static
	 * instance. Fields not named here, such as pkuserid, tokenid, username, cardno, Payno,
	 * PayType, brithday, province, provinceid, citypid, city and address, keep their values on
	 * this object, but the object built by the next getInstence starts with their declared
	 * defaults.
	 */
	public void clearAll(){
		pkorgan = "";
		organtype = "";
		totalbonus = "";
		totalintegra1 = "";
		totalkeeps = "";
		area = "";
		areaid = "";
		avatarUrl = "";//头像图片地址
		loginDecideUrl = "";
		isLoginStatus = false;
		cookies = null;
		cookieString = "";
		// After this line, getInstence returns a new object, and callers that still hold this one
		// keep using the cleared copy.
		instence = null;
		custNo = "";
		accountNo = "";
		phoneNo = "";
		sessionId = "";
		baseNum = 0;
		primes = 0;
		use_identification_client = false;
		loginJson = null;
		userType = "";
		lastLogonTime = "";
		logonid = "";
		hasDetailinfo=false;
		locatLatitude = 0;
		locatLongitude = 0;
		lastlocatLatitude = 0;
		lastlocatLongitude = 0;
		lastLogintime = 0;
		qrcode = "";
		selectcity = "";
		selectcityid = "";
		locationaddress = "";
		nickname = "";
		def4 = "";
		def5 = "";

	}


	/**
	 * Builds the shared object when instence is null, which is the case on first use and after
	 * clearAll; otherwise it returns the same object on each call.
	 */
	public static Userinfo getInstence() {
		if (instence == null) {
			instence = new Userinfo();
		}
		return instence;
	}
	
	/**
	 * 账号
	 * @return
	 */
	public String getCustNo() {
		return custNo;
	}
	/**
	 * 账号
	 * @param custNo
	 */
	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	/**
	 * 存管账号
	 * @return
	 */
	public String getAccountNo() {
		return accountNo;
	}
	/**
	 * 存管账号
	 * @param accountNo
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	
	public String getPhoneNo(){
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo){
		this.phoneNo = phoneNo;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up here.
	 */
	public ArrayList<CardInfoVo> getPayno() {
		return Payno;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setPayno(ArrayList<CardInfoVo> Payno) {
		this.Payno = Payno;
	}

	public String getPayType() {
		return PayType;
	}

	public void setPayType(String PayType) {
		this.PayType = PayType;
	}

	public boolean getIsLoginStatus() {
		return isLoginStatus;
	}

	public void setLoginStatus(boolean isLoginStatus) {
		this.isLoginStatus = isLoginStatus;
	}

	public String getTokenid() {
		return tokenid;
	}
	public void setTokenid(String tokenid) {
		this.tokenid = tokenid;
	}

	public void setIsLoginStatus(boolean isLoginStatus) {
		this.isLoginStatus = isLoginStatus;
	}
	

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getCookieString() {
		return cookieString;
	}
	public List<Cookie> getCookies() {
		return cookies;
	}
	public void setCookieString(String cookieString2) {
		this.cookieString=cookieString2;
	}
	/**
	 * Keeps the given list reference; passing null makes getCookies return null.
	 */
	public void setCookies(List<Cookie> cookie2) {
		this.cookies=cookie2;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String getprovince) {
		this.province = getprovince;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getBaseNum() {
		return baseNum;
	}

	public void setBaseNum(int baseNum) {
		this.baseNum = baseNum;
	}

	/**
	 * Returns baseNum, the same value as getBaseNum.
	 */
	public int getBaseParam() {
		return baseNum;
	}


	public   int getPrimes() {
		return primes;
	}

	public   void setPrimes(int primes) {
		this.primes = primes;
	}

	public JSONObject getLoginJson() {
		return loginJson;
	}

	public void setLoginJson(JSONObject loginJson) {
		this.loginJson = loginJson;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getLastLogonTime() {
		return lastLogonTime;
	}

	public void setLastLogonTime(String lastLogonTime) {
		this.lastLogonTime = lastLogonTime;
	}

	public String getLogonid() {
		return logonid;
	}

	public void setLogonid(String logonid) {
		this.logonid = logonid;
	}

	public boolean isHasDetailinfo() {
		return hasDetailinfo;
	}

	public void setHasDetailinfo(boolean hasDetailinfo) {
		this.hasDetailinfo = hasDetailinfo;
	}

	public String getBrithday() {
		return brithday;
	}

	public void setBrithday(String brithday) {
		this.brithday = brithday;
	}

	/**
	 * 头像图片地址
	 * @return
	 */
	public String getAvatarUrl() {
		return avatarUrl;
	}

	/**
	 * 头像图片地址
	 * @param avatarUrl
	 */
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public double getLocatLatitude() {
		return locatLatitude;
	}

	public void setLocatLatitude(double locatLatitude) {
		this.locatLatitude = locatLatitude;
	}

	public double getLocatLongitude() {
		return locatLongitude;
	}

	public void setLocatLongitude(double locatLongitude) {
		this.locatLongitude = locatLongitude;
	}

	public double getLastlocatLatitude() {
		return lastlocatLatitude;
	}

	public void setLastlocatLatitude(double lastlocatLatitude) {
		this.lastlocatLatitude = lastlocatLatitude;
	}

	public double getLastlocatLongitude() {
		return lastlocatLongitude;
	}

	public void setLastlocatLongitude(double lastlocatLongitude) {
		this.lastlocatLongitude = lastlocatLongitude;
	}

	public long getLastLogintime() {
		return lastLogintime;
	}

	public void setLastLogintime(long lastLogintime) {
		this.lastLogintime = lastLogintime;
	}

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}

	public String getCitypid() {
		return citypid;
	}

	public void setCitypid(String citypid) {
		this.citypid = citypid;
	}
	/**
	 * These are declared below the methods but are set up like the fields above when the object is
	 * built; clearAll resets all of them except city and address.
	 */
	private String city = "";
	private String address = "";
	private String organtype = "";
	private String area = "";
	private String areaid = "";
	private String totalbonus = "";
	private String totalintegra1 = "";
	private String totalkeeps = "";
	private String qrcode = "";
	private String locationaddress = "";
	private String nickname = "";
	private String def4 = "";
	private String def5 = "";

	public String getDef4() {
		return def4;
	}

	public void setDef4(String def4) {
		this.def4 = def4;
	}

	public String getDef5() {
		return def5;
	}

	public void setDef5(String def5) {
		this.def5 = def5;
	}



	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getLocationaddress() {
		return locationaddress;
	}

	public void setLocationaddress(String locationaddress) {
		this.locationaddress = locationaddress;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getTotalintegra1() {
		return totalintegra1;
	}

	public void setTotalintegra1(String totalintegra1) {
		this.totalintegra1 = totalintegra1;
	}

	public String getTotalkeeps() {
		return totalkeeps;
	}

	public void setTotalkeeps(String totalkeeps) {
		this.totalkeeps = totalkeeps;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTotalbonus() {
		return totalbonus;
	}

	public void setTotalbonus(String totalbonus) {
		this.totalbonus = totalbonus;
	}

	public String getOrgantype() {
		return organtype;
	}

	public void setOrgantype(String organtype) {
		this.organtype = organtype;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPkorgan() {
		return pkorgan;
	}

	public void setPkorgan(String pkorgan) {
		this.pkorgan = pkorgan;
	}

	public String getPkuserid() {
		return pkuserid;
	}
	public void setPkuserid(String pkuserid2) {
		this.pkuserid=pkuserid2;
	}


	public String getSelectcity() {
		return selectcity;
	}

	public void setSelectcity(String selectcity) {
		this.selectcity = selectcity;
	}

	public String getSelectcityid() {
		return selectcityid;
	}

	public void setSelectcityid(String selectcityid) {
		this.selectcityid = selectcityid;
	}
}
