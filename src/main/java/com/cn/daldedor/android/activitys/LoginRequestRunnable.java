/*
 * Sends the login POST on the calling thread and reports back through the activity's handler. The
 * JSON body goes to the login URL with the stored uuid as a query parameter. A 200 reply is parsed
 * as JSON: code "-1" hides the wait dialog and passes the object to handleLoginResponse, while any
 * other code toasts the reply's mes text. Each error path sends message 1 with a text, and message
 * 10 follows in every case.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.logs.Logs;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class LoginRequestRunnable implements Runnable {

	final LoginActivity activity;
	String requestBody;
	
	public LoginRequestRunnable(LoginActivity loginActivity, String requestBodyParam) {
		this.activity = loginActivity;
		this.requestBody = requestBodyParam;
	}

	//登陆请求
	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		
		
		try {
			Logs.e("login url is ", UrlConfig.buildUrl("MZM_URL_LOGIN"));
			// AppConfig.uuid must already hold the uuid from the key request, because it
			// is appended as the uuid query parameter.
			activity.loginRequest = new HttpPost(UrlConfig.buildUrl("MZM_URL_LOGIN") + "?uuid=" + AppConfig.uuid);
				
			StringEntity strEntity = new StringEntity(requestBody, "UTF-8");
			activity.loginRequest.setEntity(strEntity);
			activity.loginRequest.addHeader("Content-Type", "application/json");
			if (activity.httpClient == null) {
				activity.httpClient = HttpClientManager.getClient(activity.activity);
			}
		
			HttpResponse response = HttpClientManager.getClient(activity.activity).getAsyncHttpClient().getHttpClient().execute(activity.loginRequest);	//客户端执行send请求
			StatusLine status = response.getStatusLine();
			int code = status.getStatusCode();
			Logs.e("code",""+code);
			Logs.e("loginaction", "code=" + code);
			if(code == 200) {
				
				try {
					String info = EntityUtils.toString(response.getEntity(), "UTF-8");
					Logs.e("登陆返回数据",""+info);
					JSONObject resultInfo = new JSONObject(info);
					String code2 = resultInfo.getString("code");
					
					activity.userInfo = Userinfo.getInstence();
					// A reply code of "-1" takes the handleLoginResponse path. msg still has no
					// obj here, so message 1 only hides the wait dialog.
					if(code2.equals("-1")){
						activity.handler.sendMessage(msg);
						activity.handleLoginResponse(resultInfo,"");
					}else{
						msg.obj = resultInfo.optString("mes");
						// optString gives "" when mes is absent, so a missing or empty text falls
						// back to the generic system-error wording.
						msg.obj = "".equals((String)msg.obj) ? "系统异常!请稍后再试！" : (String)msg.obj;
						activity.handler.sendMessage(msg);
						Logs.d("出错了", "-----");
					}
				} catch (Exception e) {
					msg.obj = "登录失败,服务器返回数据异常!";
					activity.handler.sendMessage(msg);
					e.printStackTrace();
				}
			} else {
				// Non-200 bodies are consumed so the connection can be released. The status code
				// is appended to the text, e.g. 500 yields a message ending in 500.
				if (response.getEntity() != null) {
					response.getEntity().consumeContent();
				}
				msg.obj = "登录失败,远程服务器回复数据错误,错误号:" + code;
				activity.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.obj = "系统异常,请重新登录";
			activity.handler.sendMessage(msg);
		}finally {
			activity.handler.sendEmptyMessage(10);	//清空密码输入框
		}
	}

}
