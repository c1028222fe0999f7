/*
 * Turns a text HTTP response into typed callbacks. The body is first decrypted by a delegate
 * shared by all handlers, if one is set, then parsed with Gson. It is then dispatched using the
 * status, message and result keys that a shared ServiceResultManager supplies. A top-level JSON
 * array skips the status check and is mapped element by element into ArrayList<T>. For an object,
 * the status is compared with the success status, and the result field is passed on as T, a list
 * or a string. Transport errors and parse or mapping failures become a local error code and
 * message, reported through the abstract onFailure(String, String).
 */
package com.brinevik.service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.brinevik.http.TextHttpResponseHandler;
import com.brinevik.logs.Logs;
import com.brinevik.utils.StringTools;

import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.Header;
import org.apache.http.protocol.HTTP;

public abstract class MyAPPResponseHandler<T> extends TextHttpResponseHandler {

	private static final String LOG_TAG = "MyAPPResponseHandler";
	/**
	 * 服务返回解密代理
	 */
	private static DecryptDelegate gDecryptDelegate = null;

	/**
	 * 网络错误码
	 */
	private static final String ERROR_CODE_NET = "-900";
	/**
	 * 证书错误码
	 */
	private static final String ERROR_CODE_NO_PEER_CER = "-901";
	/**
	 * 格式错误
	 */
	private static final String ERROR_CODE_RESULT_KEY_NOT_CORRECT = "-700";
	/**
	 * 格式转换错误
	 */
	private static final String ERROR_CODE_FROM_JSON_TO_OBJECT = "-800";
	/**
	 * 解析错误
	 */
	private static final String ERROR_CODE_JSON_PARSE = "-801";
	/**
	 * session超时
	 */
	private static final String ERROR_CODE_SESSIONTIMEOUT = "-204";
	/**
	 * A status equal to this code, -204 or -203 counts as a session failure, so
	 * onSessionTimeOut(message) runs before onFailure(status, message).
	 */
	private static final String OTHER_SESSION = "-205";
	private static final String ERROR_CODE_ERROR_SESSION = "-203";

	/**
	 * Target type for every Gson mapping of a result or array element; the no-argument constructor
	 * never sets it.
	 */
	private Class<T> classOfT;
	private ArrayList<Class<T>> classOfTs;
	private HashMap<String, ArrayList<T>> arrayOfT = new HashMap<String, ArrayList<T>>();
	/**
	 * When true, a success status calls onSuccess((T) null) and the result key is never read; only
	 * the no-argument constructor leaves it true.
	 */
	private boolean isResultNull = true;
	/**
	 * Static, so one key set serves every handler; each constructor replaces it with a new
	 * MyServiceResultManager.
	 */
	private static ServiceResultManager mServiceResultManager;// 用以保存结果字段信息

	/**
	 * Applies to all later responses of every handler; passing null makes bodies parse exactly as
	 * received.
	 */
	public static void setDecryptDelegate(DecryptDelegate decryptDelegate) {
		gDecryptDelegate = decryptDelegate;
	}

	public MyAPPResponseHandler() {
		isResultNull = true;
		mServiceResultManager = new MyServiceResultManager();
	}

	public MyAPPResponseHandler(Class<T> clazz) {
		this(clazz, HTTP.UTF_8);
	}

	public MyAPPResponseHandler(Class<T> clazz, String charset) {
		super(charset);
		this.classOfT = clazz;
		isResultNull = false;
		mServiceResultManager = new MyServiceResultManager();
	}

	public MyAPPResponseHandler(HashMap<String, ArrayList<T>> arrayOfT) {
		this(arrayOfT, HTTP.UTF_8);
	}

	public MyAPPResponseHandler(HashMap<String, ArrayList<T>> arrayOfT, String charset) {
		super(charset);
		this.arrayOfT = arrayOfT;
		isResultNull = false;
		mServiceResultManager = new MyServiceResultManager();
	}

	/**
	 * For an object result, onSuccess(String) first receives the raw JSON text and then
	 * onSuccess(T) receives the mapped object; for an array result, the text comes first and then
	 * the list.
	 */
	public abstract void onSuccess(T object);

	public abstract void onSuccess(String result);

	public abstract void onSuccess(ArrayList<T> result);

	/**
	 * Only status 0 together with an unverified peer certificate maps to -901; every other
	 * transport failure maps to -900.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
		e.printStackTrace();
		if (statusCode == 0 && (e instanceof SSLPeerUnverifiedException)) {
			sendFailureWithCode(ERROR_CODE_NO_PEER_CER);
		} else {
			sendFailureWithCode(ERROR_CODE_NET);
		}
	}

	/**
	 * Decryption runs before parsing, so any JSON error refers to the decrypted text.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		Logs.d(LOG_TAG, "接口返回" + responseString);

		if (gDecryptDelegate != null) {
			responseString = gDecryptDelegate.getDecryptString(responseString);
			Logs.d(LOG_TAG, "接口解密返回" + responseString);
		}

		try {
			String status = "";
			String message = "";

			Gson gson = new Gson();

			JsonParser parser = new JsonParser();
			JsonElement elm = parser.parse(responseString);
			// 数组的判断处理
			if (!elm.isJsonObject()) {
				// A top-level array bypasses status handling; for example [{..},{..}] becomes a
				// two-item list. A bare primitive or null is not an array, so getAsJsonArray
				// throws IllegalStateException, which is reported as -801.
				JsonArray jsonArray = elm.getAsJsonArray();
				ArrayList<T> result = new ArrayList<T>();
				JsonArray jsonArrayResult = jsonArray.getAsJsonArray();
				for (int i = 0; i < jsonArrayResult.size(); i++) {
					JsonElement jsonElementResult = jsonArrayResult.get(i);
					T t = gson.fromJson(jsonElementResult, classOfT);
					result.add(t);
				}
				onSuccess(result);
				return;
			}

			JsonObject jsonObject = elm.getAsJsonObject();

			// A missing status or message key leaves that value as "", and it is compared like any
			// other code.
			String keystatus = mServiceResultManager.getStatusKey();
			Logs.e("1----", "keystatus-----" + jsonObject.has(keystatus));

			if (jsonObject.has(keystatus)) {
				status = jsonObject.get(keystatus).getAsString();
			}

			String keyMessage = mServiceResultManager.getMessgaeKey();
			Logs.e("keyMessage" + keyMessage, jsonObject.has(keyMessage) + "");
			if (jsonObject.has(keyMessage)) {
				JsonElement jsonMessage = jsonObject.get(keyMessage);
				// A JSON null message becomes "", because getAsString on a JSON null would throw.
				if (jsonMessage.isJsonNull()) {
					message = "";
				} else {
					message = jsonMessage.getAsString();
				}
			}

			if (isResultNull) {// 服务结果不需要转为T
				Logs.e("2----", "result is null");
				if (status.equals(mServiceResultManager.getSuccessStatus())) {
					onSuccess((T) null);
				} else {
					//请求超时
					if (status.equals(OTHER_SESSION) || status.equals(ERROR_CODE_SESSIONTIMEOUT) || status.equals(ERROR_CODE_ERROR_SESSION)) {
						Logs.e("onSessionTimeOut", "---");
						onSessionTimeOut(message);
					}

					// Runs for every non-success status, including session codes after
					// onSessionTimeOut.
					onFailure(status, message);
				}
			} else {
				Logs.e("3----", "result is got");
				String key = mServiceResultManager.getResultKey();
				if (status.equals(mServiceResultManager.getSuccessStatus())) {
					Logs.e("4----", "result is success!");
					// An empty result key means the whole response object is mapped to T.
					if (!StringTools.isEmpty(key)) {
						if (jsonObject.has(key)) {
							JsonElement jsonElement = jsonObject.get(key);
							try {
								// With result key "obj", the body {"code":"-1","obj":[{..},{..}]}
								// gives onSuccess("[{..},{..}]") and then a two-item list.
								if (jsonElement instanceof JsonArray) {
									onSuccess(jsonElement.toString());

									ArrayList<T> result = new ArrayList<T>();
									JsonArray jsonArray = jsonElement.getAsJsonArray();
									for (int i = 0; i < jsonArray.size(); i++) {
										JsonElement jsonElementResult = jsonArray.get(i);
										T t = gson.fromJson(jsonElementResult, classOfT);
										result.add(t);
									}
									onSuccess(result);
									return;
								} else if (jsonElement instanceof JsonObject) {
									onSuccess(jsonElement.toString());
									onSuccess(gson.fromJson(jsonElement, classOfT));
								} else if (jsonElement.isJsonNull()) {
									// A JSON null result yields onSuccess((T) null); a primitive
									// result below only reaches onSuccess(String).
									onSuccess((T) null);
								} else {
									onSuccess(jsonElement.getAsString());
									Logs.e("错误的格式", "---");
								}
							} catch (JsonSyntaxException e) {
								// A mapping failure inside a parsed body reports -800, distinct
								// from -801 for a body that cannot be handled at all.
								sendFailureWithCode(ERROR_CODE_FROM_JSON_TO_OBJECT);
							}

						} else {
							// A success status whose object lacks the result key gives -700.
							sendFailureWithCode(ERROR_CODE_RESULT_KEY_NOT_CORRECT);
						}
					} else { // 服务返回的是对象
						try {
							onSuccess(gson.fromJson(jsonObject, classOfT));
						} catch (JsonSyntaxException e) {
							sendFailureWithCode(ERROR_CODE_FROM_JSON_TO_OBJECT);
						}
					}
				} else {
					if (status.equals(OTHER_SESSION) || status.equals(ERROR_CODE_SESSIONTIMEOUT) || status.equals(ERROR_CODE_ERROR_SESSION)) {
						Logs.e("onSessionTimeOut", "---");
						onSessionTimeOut(message);
					}

					onFailure(status, message);
				}
			}
		} catch (JsonSyntaxException e) { // 服务器返回的数据格式不正确
			sendFailureWithCode(ERROR_CODE_JSON_PARSE);
			e.printStackTrace();
		} catch (IllegalStateException e) { // 返回JSONArray是Object
			e.printStackTrace();
			sendFailureWithCode(ERROR_CODE_JSON_PARSE);
		} catch (Exception e) {
			// Any other exception thrown during dispatch, including one from a subclass callback,
			// also ends as -801.
			e.printStackTrace();
			sendFailureWithCode(ERROR_CODE_JSON_PARSE);
		}
	}

	/**
	 * Maps a local code to a fixed message and falls back to a generic one; it always ends in
	 * onFailure(String, String), so callers handle local and server failures through one path.
	 */
	private void sendFailureWithCode(String Code) {
		String message;
		if (Code.equals(ERROR_CODE_NET)) {
			message = "网络连接失败，请稍后重试";
		} else if (Code.equals(ERROR_CODE_NO_PEER_CER)) {
			message = "缺少可信证书";
		} else if (Code.equals(ERROR_CODE_FROM_JSON_TO_OBJECT)) {
			message = "对象转换失败";
		} else if (Code.equals(ERROR_CODE_JSON_PARSE)) {
			message = "服务器返回数据异常";
		} else if (Code.equals(ERROR_CODE_RESULT_KEY_NOT_CORRECT)) {
			message = "结果字段key不匹配";
		} else {
			message = "未知错误";
		}

		onFailure(Code, message);
	}

	/**
	 * 解决session超时问题
	 */
	public abstract void onSessionTimeOut(String message);

	/**
	 * 服务异常
	 *
	 * @param statusCode
	 * @param message
	 */
	public abstract void onFailure(String statusCode, String message);

	/**
	 * 服务返回解密代理
	 *
	 */
	public interface DecryptDelegate {
		/**
		 * Receives the raw response body and returns the text that is parsed.
		 */
		public String getDecryptString(String encode);
	}

	/**
	 * Supplies the JSON key names and the status value meaning success; these are read again for
	 * each response.
	 */
	public interface ServiceResultManager {
		public String getSuccessStatus();

		public String getMessgaeKey();

		public String getStatusKey();

		public String getResultKey();
	}

	/**
	 * Takes effect only until the next handler is constructed, because every constructor
	 * overwrites this field.
	 */
	public static void setServiceResultManager(ServiceResultManager serviceResultManager) {
		mServiceResultManager = serviceResultManager;
	}
}
