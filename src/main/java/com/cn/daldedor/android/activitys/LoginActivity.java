/*
 * Login screen that signs in in two requests. doLogin checks the credentials, blocks repeat
 * submits with canSubmit, and posts the device id to the key-request URL, with
 * LoginKeyResponseHandler taking the reply. sendLoginRequest hashes the password, encrypts it with
 * AppConfig.publicKey, Base64-encodes it, and sends it as form fields or as a JSON string on a new
 * thread. handleLoginResponse stores the returned user fields in Userinfo, AppConfig and
 * preferences. finishLogin then picks a result code from the fromPage extra. LoginHandler gets
 * message 0 when the request starts and 1 on success.
 */
package com.cn.daldedor.android.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.entity.login.KeyResultVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.WaitDialog;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.crypto.CipherUtil;
import com.cn.daldedor.utils.crypto.HashUtil;
import com.cn.daldedor.utils.crypto.ImageKeyUtil;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTAsyncHttpClient;
import com.brinevik.service.YTRequestParams;
import com.brinevik.utils.AndroidUtil;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;
import org.bouncycastle.util.encoders.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆Activity
 * 
 */
public class LoginActivity extends MyBaseActivity implements View.OnClickListener {
	// UI界面
	private EditText usernameInput;
	EditText passwordInput;

	/**
	 * 注册按钮
	 */
	private Button registerButton;

	/**
	 * 忘记密码按钮
	 */
	private Button forgotPasswordButton;

	/**
	 * 登录按钮
	 */
	private Button loginButton;

	private String username, password;

	/**
	 * 与登录服务器端请求相关的变量定义
	 */
	HttpPost loginRequest;
	Userinfo userInfo;
	private Intent intent;
	private ImageView backButton;
	
	// 指定是否POST表单提交，如果为false，则为JSON字符串提交
	private boolean useFormPost = false;

	/**
	 * 使用异步请求进行网络访问的类
	 */
	YTAsyncHttpClient httpClient = null;

	/**
	 * Both values come from intent extras in loadData, and finishLogin uses them to pick the
	 * result code and the extras it returns.
	 */
	private String fromPage = "";
	private String pageUrl = "";

	/**
	 * 登陆按钮是否允许点击，如果等待返回为false 如果得到回复为true
	 */
	boolean canSubmit = true;

	private String defaultType = "1";

	/**
	 * This receives message 0 when the key request starts and 1 after a successful login.
	 */
	Handler handler = new LoginHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.login;
	}

	private void loadSavedUsername() {
		// This fills in the username that handleLoginResponse saved under rememberUserKey after an
		// earlier login.
		String saveusername = preferences.getString(
				AppConfig.rememberUserKey, "");
		usernameInput.setText(saveusername);
		String token = preferences.getString("token", "");
		if (!"".equals(token)) {
			String cachedToken = AppConfig.tokenId;
		}
	}

	/**
	 * 注册回调函数
	 */
	private void gotoRegister() {
		gotoRegisterType();
	}

	/**
	 * 跳转到注册类型界面
	 */
	private void gotoRegisterType() {
		// onActivityResult acts on the resultCode only, so the request code passed here does not
		// change what happens next.
		intent = new Intent(this, SelectRegisterTypeActivity.class);
		startActivityForResult(intent, AppConfig.requestCodeCamera);
	}

	/**
	 * Forgot password回调函数
	 */
	private void gotoForgotPassword() {
		// 跳转到找回密码界面
		Intent ii = new Intent(this, PasswordMenuActivity.class);
		ii.putExtra("type", "1");
		startActivity(ii);
	}

	/**
	 * 首先需要获取key，然后才能够登陆
	 */
	private void doLogin() {
		// While a request is pending, canSubmit is false and taps are ignored.
		if (canSubmit) {
			// With the "overregister" extra, the credentials come from the starting intent instead
			// of the input fields.
			if(getIntent().hasExtra("overregister")){
				intent = getIntent() ;
				username = intent.getStringExtra("username") ;
				password = intent.getStringExtra("password") ;
			}else{
				username = usernameInput.getText().toString().trim();
				password = passwordInput.getText().toString().trim();
			}
			// The null check covers a missing extra on the overregister path.
			if (username == null || "".equals(username)) {
				showToast("请输入用户名");
				return;
			}
			if (password == null || "".equals(password)) {
				showToast("请输入密码");
				return;
			} else {
				{
					String keyurl = "";
					if (AppConfig.tokenId == "") {
						keyurl = UrlConfig.buildUrl("MZM_URL_KeyRequest");
						Logs.e("keyurl", keyurl);
					} else {
						keyurl = UrlConfig.buildUrl("MZM_URL_KeyRequest");
						Logs.e("keyurl", keyurl);
					}
					
					// This is cleared before the request goes out, so a second tap during the
					// request does nothing.
					canSubmit = false;
					handler.sendEmptyMessage(0);
					HashMap<String, Object> map = new HashMap<String, Object>();
					// The body holds only the raw device id; the log line shows its hash instead.
					map.put("uuid", AndroidUtil.getDeviceId(this));
					Logs.e("uuid:", HashUtil.hash(AndroidUtil.getDeviceId(this)));
					// 提交服务器请求
					HttpClientManager.getClient(activity).post(keyurl, activity, new YTRequestParams(
									1, map),
									new LoginKeyResponseHandler(this, KeyResultVo.class));
				}

			}
		}
	}

	/**
	 * 登陆
	 * 
	 * username password OS_VERSION
	 */
	final void sendLoginRequest() {
		JSONObject jsonObj = new JSONObject();

		try {
			username = username.trim();
			// The password goes through ImageKeyUtil.md5, then the bytes of that string are
			// encrypted with the public key and Base64-encoded.
			byte[] tmp = ImageKeyUtil.md5(password).getBytes();
			/**
			 * 对密码进行加密
			 */
			tmp = CipherUtil.encrypt(tmp, AppConfig.publicKey);
			
			// Base64 output is ASCII, so the UTF-8 decoding below gives back exactly the encoded
			// text.
			byte[] encode = Base64.encode(tmp);

			// Both branches send the same five fields: username, password, PLATFORM, OS_VERSION
			// and uuid.
			if (useFormPost) {
				YTRequestParams ytRequestParams = new YTRequestParams(1);
				ytRequestParams.put("username", username);
				ytRequestParams.put("password", new String(encode, "UTF-8"));
				ytRequestParams.put("PLATFORM", "android");
				ytRequestParams.put("OS_VERSION",
						AndroidUtil.getOSVersion(this));
				ytRequestParams.put("uuid", AppConfig.uuid);

				String dis = UrlConfig.buildUrl("MZM_URL_LOGIN");
				HttpClientManager.getClient(activity).post(dis, activity, ytRequestParams,
						new LoginResponseHandler(this, BaseVo.class));

			} else {
				jsonObj.put("username", username);
				jsonObj.put("password", new String(encode, "UTF-8"));
				jsonObj.put("PLATFORM", "android");
				jsonObj.put("OS_VERSION", AndroidUtil.getOSVersion(this));
				jsonObj.put("uuid", AppConfig.uuid);

				String loginStr = jsonObj.toString();
				// The JSON string goes to LoginRequestRunnable, which runs on a new thread rather
				// than the caller's.
				Thread thread = new Thread(new LoginRequestRunnable(this,
						loginStr));
				thread.start();
			}
		} catch (JSONException e) {
			Logs.e("LOGIN", "构建JSON数据出现异常");
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 登陆取消，或登陆成功，finish操作。
	 */
	private void finishLogin() {
		// This guard keeps the result from being set twice if the activity is already closing.
		if (!activity.isFinishing()) {
			Logs.e("fin", "fromPage-->" + fromPage);
			Logs.e("fin", "pageUrl-->" + pageUrl);
			intent = this.getIntent();
			// With neither extra set, the activity just finishes without setting a result.
			if (fromPage.length() == 0 && pageUrl.length() == 0) {
				Logs.d("resultcode is ", "null");
				finish();
			}

			// fromPage maps to a result code: loginDecide gives 20 with resultLoadUrl, My_E_Page
			// gives 30, sessionTimeOut gives 888 with resultLoadUrl, My_Shop gives 12 with
			// pageTitle, and message gives 10. Any other non-empty value leaves the screen open.
			if (fromPage.equals("loginDecide")) {
				intent.putExtra("resultLoadUrl", pageUrl);
				setResult(20, intent);
				Logs.d("resultcode is ", "20");
				finish();
			} else if (fromPage.equals("My_E_Page")) {
				setResult(30, intent);
				Logs.d("resultcode is ", "30");
				finish();
			} else if (fromPage.equals("sessionTimeOut")) {
				intent.putExtra("resultLoadUrl", pageUrl);
				setResult(888, intent);
				Logs.d("resultcode is 40", " pageUrl" + pageUrl);
				finish();
			} else if (fromPage.equals("My_Shop")) {
				intent.putExtra("pageTitle", "商铺详情");
				setResult(12, intent);
				finish();
			} else if (fromPage.equals("message")) {
				setResult(10, intent);
				finish();
			}

		}

		// The login status is set whether or not the activity was finishing.
		Userinfo.getInstence().setIsLoginStatus(true);
	}

	/**
	 * 显示提示信息
	 */
	public void showToast(String content) {
		ToastUtils.getInstance(activity).show(content);
	}

	/**
	 * handleLoginResponse
	 */
	public void handleLoginResponse(JSONObject obj, String str)
			throws JSONException {
		if (!activity.isFinishing()) {
			if (obj != null) {
				// The user fields are read from the "obj" member; getJSONObject throws
				// JSONException if it is missing, and the exception reaches the caller.
				JSONObject ooo = obj.getJSONObject("obj");
				
				if (ooo.has("username")) {
					Logs.e("username", ooo.optString("username", ""));
				}
				if (ooo.has("pkuserid")) {
					userInfo.setPkuserid((ooo.optString("pkuserid", "")));
				}
				// The token is kept in the singleton and the static field here, and saved to
				// preferences further down.
				if (ooo.has("tokenid")) {
					Userinfo.getInstence().setTokenid(ooo.optString("tokenid", ""));
					AppConfig.tokenId = ooo.getString("tokenid");
				}
				if (ooo.has("usercode")) {
					Userinfo.getInstence().setPhoneNo(ooo.optString("usercode", ""));
				}
				// BaseNum, Primes and UserType are read only when this flag is true, and getInt or
				// getString throws if any of them is absent.
				if (ooo.has("USE_IDENTIFICATION_CLIENT")
						&& ooo.getBoolean("USE_IDENTIFICATION_CLIENT")) {
					userInfo.setBaseNum(ooo.getInt("BaseNum"));
					userInfo.setPrimes(ooo.getInt("Primes"));
					userInfo.setUserType(ooo.getString("UserType"));
					userInfo.setUse_identification_client(true);
				}
				// The login username is added under "jsonO" before the object is stored.
				ooo.put("jsonO", username);
				userInfo.setLoginJson(ooo);
				userInfo.setIsLoginStatus(true);
				// This saves the text in the username box, which loadSavedUsername shows next
				// time, along with the token now in AppConfig.
				preferencesEditor.putString(AppConfig.rememberUserKey,
						usernameInput.getText().toString());
				preferencesEditor.putString(AppConfig.userTokenKey,
						 AppConfig.tokenId);
				preferencesEditor.commit();
				// The success message is sent before finishLogin sets the result and closes the
				// screen.
				handler.sendEmptyMessage(1);
				finishLogin();
			}

		}
	}


	/**
	 * 控件初始化
	 */
	@Override
	public void initViews() {
		usernameInput = (EditText) findViewById(R.id.login_email);
		passwordInput = (EditText) findViewById(R.id.login_password);
		loginButton = (Button) findViewById(R.id.login_button_login);
		registerButton = (Button) findViewById(R.id.login_button_register);
		forgotPasswordButton = (Button) findViewById(R.id.login_button_forgotpassword);
		backButton = (ImageView) findViewById(R.id.login_button_back);
	}

	@Override
	public void loadData() {
		if (getIntent().hasExtra("fromPage")) {
			fromPage = this.getIntent().getExtras().getString("fromPage");
		}
		if (getIntent().hasExtra("pageUrl")) {
			pageUrl = this.getIntent().getExtras().getString("pageUrl");
		}
		loadSavedUsername();
	}

	@Override
	public void initListeners() {
		forgotPasswordButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}
	/**
	 * show loading dialog
	 */
	public void showLoadingDialog() {
		// This builds and configures the waitDialog field but does not call show().
		waitDialog = new WaitDialog(activity);
		waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		waitDialog.setLoadingText("正在加载数据，请稍候...");
		waitDialog.setIndeterminate(false);
	}

	/********************************* 回调函数 ******************************************/

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The switch uses resultCode, not requestCode: 1 and 2 open registration with that type,
		// and 3 logs in at once.
		switch (resultCode) {
		case 1:
			intent = new Intent(LoginActivity.this, RegisterActivity.class);
			intent.putExtra("type", "1");
			startActivityForResult(intent, 1);
			break;
		case 2:
			intent = new Intent(LoginActivity.this, RegisterActivity.class);
			intent.putExtra("type", "2");
			startActivityForResult(intent, 2);
			break;
		case 3:
			doLogin();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_button_forgotpassword:
			gotoForgotPassword();
			break;
		case R.id.login_button_login:
			doLogin();
			break;
		case R.id.login_button_register:
			gotoRegister();
			break;
		case R.id.login_button_back:
			// The back button closes the screen without setting a result.
			finish();
			break;
		}
	}
}
