/*
 * Tests the REST client's entry points against the stub server, the response envelope through
 * DefaultServiceResultManager, the captcha download and both image decoders. Result records either
 * the success payload or the failure code and message, and await drives the main looper until
 * something arrives. DEAD is an address whose fetch the tests expect to fail.
 */
package com.brinevik.service;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;

import com.brinevik.utils.image.decode.BaseImageDecoder;
import com.brinevik.utils.image.decode.SafeImageDecoder;
import com.cn.daldedor.android.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RestFacadeTest extends AppTestBase {

	private static final String DEAD = "http://127.0.0.1:1/img/a.png";

	@SuppressWarnings("rawtypes")
	static class Result extends MyAPPResponseHandler<Map> {
		String code;
		Object got;

		Result() {
			super(Map.class);
		}

		public void onSuccess(Map object) {
			got = object;
		}

		public void onSuccess(String result) {
		}

		public void onSuccess(ArrayList<Map> result) {
			// An empty list yields "" rather than null, so await still returns.
			got = result.isEmpty() ? "" : result.get(0).get("cityid");
		}

		public void onSessionTimeOut(String message) {
		}

		public void onFailure(String statusCode, String message) {
			code = statusCode;
			got = message;
		}

		Object await() {
			waitUntil(() -> got != null, 10000);
			return got;
		}
	}

	@Test
	public void getPostAndRawPostCarryTheirParams() {
		Context context = RuntimeEnvironment.getApplication();
		String url = server.baseUrl() + "/getidsbyareaname";
		YTRequestParams params = new YTRequestParams(1);
		params.put("city", "合肥市");
		List<Result> calls = new ArrayList<>();
		// 80 rounds of five calls put 400 requests in flight at once. Each must get city id 3401
		// whichever entry point sent it: GET with params, both post argument orders, a raw JSON
		// string, or the async client with a JSON entity.
		for (int round = 0; round < 80; round++) { // many at once: no request may take another's connection
			Result[] r = {new Result(), new Result(), new Result(), new Result(), new Result()};
			APPRestClient.get(url, params, r[0]);
			APPRestClient.post(context, url, params, r[1]);
			APPRestClient.post(url, context, params, r[2]);
			APPRestClient.post(url, "{\"city\":\"合肥\"}", r[3]);
			APPRestClient.getAsyncHttpClient().post(context, url, APPRestParamsToEntity.paramsToJsonEntity(
					Collections.<String, Object>singletonMap("city", "合肥")), "application/json", r[4]);
			calls.addAll(Arrays.asList(r));
		}
		for (Result call : calls) {
			assertEquals("3401", call.await());
		}
		// the encrypt delegate's text is what travels
		Result raw = new Result();
		// The delegate rewrites the body before it is sent, so the server sees the other city and
		// answers 3402; it is cleared straight after so that later calls send plain text.
		APPRestClient.setEncryptDelegate(plain -> plain.replace("合肥", "芜湖"));
		APPRestClient.post(context, url, "{\"city\":\"合肥\"}", raw);
		APPRestClient.setEncryptDelegate(null);
		assertEquals("3402", raw.await());
	}

	@Test
	public void otherEnvelopeThroughDefaultServiceResultManager() {
		Result ok = new Result(), failed = new Result(), empty = new Result();
		MyAPPResponseHandler.setServiceResultManager(new DefaultServiceResultManager());
		// Calls the handler directly with status 200 and a body, bypassing the network. Status "0"
		// delivers result, status "9" goes to onFailure with its message, and a null result sets
		// no failure code.
		ok.onSuccess(200, null, "{\"status\":\"0\",\"message\":\"\",\"result\":{\"cityid\":\"3401\"}}");
		failed.onSuccess(200, null, "{\"status\":\"9\",\"message\":\"忙\",\"result\":null}");
		empty.onSuccess(200, null, "{\"status\":\"0\",\"message\":\"\",\"result\":null}");
		assertEquals("3401", ((Map<?, ?>) ok.got).get("cityid"));
		assertEquals("9", failed.code);
		assertEquals("忙", failed.got);
		assertNull(empty.code);
	}

	@Test
	public void captchaDownloadGivesTheImageOrTheFailure() {
		List<Object> got = new ArrayList<>();
		CheckCodeDownLoader.CheckCodeDownLoaderCallback callback = new CheckCodeDownLoader.CheckCodeDownLoaderCallback() {
			public void onSuccess(String url, Bitmap bitmap) {
				got.add(bitmap);
			}

			public void onFailure(String url, int errorCode, String failMsg) {
				got.add(failMsg);
			}
		};
		CheckCodeDownLoader.sharedCheckCodeDownLoader().downloadCheckCode(server.baseUrl() + "/img/checkcode", callback);
		// Waiting for each list size in turn keeps the two downloads in order.
		waitUntil(() -> got.size() == 1, 10000);
		assertEquals(64, ((Bitmap) got.get(0)).getWidth());
		CheckCodeDownLoader.sharedCheckCodeDownLoader().downloadCheckCode(DEAD, callback);
		waitUntil(() -> got.size() == 2, 10000);
		assertEquals("验证码下载失败", got.get(1));
	}

	@Test
	public void decodersTurnServedImagesIntoBitmaps() {
		String url = server.baseUrl() + "/img/store/1.png";
		assertEquals(64, new BaseImageDecoder().decode(url).getWidth());
		assertEquals(64, new SafeImageDecoder().decode(url).getHeight());
		// On a failed fetch BaseImageDecoder returns null, while SafeImageDecoder throws a
		// RuntimeException that wraps the IOException.
		assertNull(new BaseImageDecoder().decode(DEAD));
		try {
			new SafeImageDecoder().decode(DEAD);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof java.io.IOException);
		}
	}
}
